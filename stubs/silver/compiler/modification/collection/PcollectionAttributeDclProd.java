package silver.compiler.modification.collection;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:modification:collection:collectionAttributeDclProd (the rest of the Silver compiler). */
public final class PcollectionAttributeDclProd extends NProductionStmt {
	/**
	 * Only holds its eight children and computes none of the attributes the real production
	 * defines.
	 */
	public PcollectionAttributeDclProd(final NOriginInfo origin, final boolean isUnique, final Object prodKwd, final Object attrKwd, final Object a, final Object colonColon, final Object te, final Object withKwd, final Object q, final Object semi) { super(origin, isUnique, prodKwd, attrKwd, a, colonColon, te, withKwd, q, semi); }
}
