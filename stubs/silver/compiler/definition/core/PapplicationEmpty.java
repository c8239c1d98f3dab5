package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:applicationEmpty (the rest of the Silver compiler). */
public final class PapplicationEmpty extends NExpr {
	public PapplicationEmpty(final NOriginInfo origin, final boolean isUnique, final Object e, final Object lParen, final Object rParen) { super(origin, isUnique, e, lParen, rParen); }
}
