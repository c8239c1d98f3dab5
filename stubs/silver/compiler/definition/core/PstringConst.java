package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:stringConst (the rest of the Silver compiler). */
public final class PstringConst extends NExpr {
	public PstringConst(final NOriginInfo origin, final boolean isUnique, final Object s) { super(origin, isUnique, s); }
}
