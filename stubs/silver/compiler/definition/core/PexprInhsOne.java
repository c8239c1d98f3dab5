package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:exprInhsOne (the rest of the Silver compiler). */
public final class PexprInhsOne extends NExprInhs {
	public PexprInhsOne(final NOriginInfo origin, final boolean isUnique, final Object h) { super(origin, isUnique, h); }
}
