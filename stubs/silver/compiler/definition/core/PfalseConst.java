package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:falseConst (the rest of the Silver compiler). */
public final class PfalseConst extends NExpr {
	public PfalseConst(final NOriginInfo origin, final boolean isUnique, final Object t) { super(origin, isUnique, t); }
}
