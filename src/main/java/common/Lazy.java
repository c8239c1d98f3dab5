package common;

import silver.core.NLocation;

/** An attribute equation: evaluated in the DecoratedNode it is given. */
public interface Lazy {
	Object eval(DecoratedNode context);

	/** Where the equation was written, when known. */
	default NLocation getSourceLocation() { return null; }
}
