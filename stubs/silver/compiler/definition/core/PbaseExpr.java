package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:baseExpr (the rest of the Silver compiler). */
public final class PbaseExpr extends NExpr {
	public PbaseExpr(final NOriginInfo origin, final boolean isUnique, final Object q) { super(origin, isUnique, q); }
}
