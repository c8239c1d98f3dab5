package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:presentAppExpr (the rest of the Silver compiler). */
public final class PpresentAppExpr extends NAppExpr {
	public PpresentAppExpr(final NOriginInfo origin, final boolean isUnique, final Object e) { super(origin, isUnique, e); }
}
