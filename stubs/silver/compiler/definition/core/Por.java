package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:or (the rest of the Silver compiler). */
public final class Por extends NExpr {
	public Por(final NOriginInfo origin, final boolean isUnique, final Object e1, final Object op, final Object e2) { super(origin, isUnique, e1, op, e2); }
}
