package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:emptyProductionStmt (the rest of the Silver compiler). */
public final class PemptyProductionStmt extends NProductionStmt {
	public PemptyProductionStmt(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
}
