package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:exprLhsExpr (the rest of the Silver compiler). */
public final class PexprLhsExpr extends NExprLHSExpr {
	public PexprLhsExpr(final NOriginInfo origin, final boolean isUnique, final Object q) { super(origin, isUnique, q); }
}
