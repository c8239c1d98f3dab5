package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:exprInh (the rest of the Silver compiler). */
public final class PexprInh extends NExprInh {
	public PexprInh(final NOriginInfo origin, final boolean isUnique, final Object lhs, final Object equal, final Object e, final Object semi) { super(origin, isUnique, lhs, equal, e, semi); }
}
