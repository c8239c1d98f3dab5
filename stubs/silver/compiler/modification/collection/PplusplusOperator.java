package silver.compiler.modification.collection;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:modification:collection:plusplusOperator (the rest of the Silver compiler). */
public final class PplusplusOperator extends NOperation {
	public PplusplusOperator(final NOriginInfo origin, final boolean isUnique, final Object t) { super(origin, isUnique, t); }
}
