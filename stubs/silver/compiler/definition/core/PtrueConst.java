package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:trueConst (the rest of the Silver compiler). */
public final class PtrueConst extends NExpr {
	public PtrueConst(final NOriginInfo origin, final boolean isUnique, final Object t) { super(origin, isUnique, t); }
}
