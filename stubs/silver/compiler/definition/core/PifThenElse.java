package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:ifThenElse (the rest of the Silver compiler). */
public final class PifThenElse extends NExpr {
	public PifThenElse(final NOriginInfo origin, final boolean isUnique, final Object ifKwd, final Object condition, final Object thenKwd, final Object thenExpr, final Object elseKwd, final Object elseExpr) { super(origin, isUnique, ifKwd, condition, thenKwd, thenExpr, elseKwd, elseExpr); }
}
