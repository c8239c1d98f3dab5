package silver.compiler.extension.convenience;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:extension:convenience:shortProductionDeclwKwds (the rest of the Silver compiler). */
public final class PshortProductionDeclwKwds extends NProductionStmt {
	/**
	 * Only holds its eight children and computes none of the attributes the real production
	 * defines.
	 */
	public PshortProductionDeclwKwds(final NOriginInfo origin, final boolean isUnique, final Object prodKwd, final Object attrKwd, final Object a, final Object colonColon, final Object te, final Object equal, final Object e, final Object semi) { super(origin, isUnique, prodKwd, attrKwd, a, colonColon, te, equal, e, semi); }
}
