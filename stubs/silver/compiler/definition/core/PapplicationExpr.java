package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:applicationExpr (the rest of the Silver compiler). */
public final class PapplicationExpr extends NExpr {
	public PapplicationExpr(final NOriginInfo origin, final boolean isUnique, final Object e, final Object lParen, final Object es, final Object rParen) { super(origin, isUnique, e, lParen, es, rParen); }
}
