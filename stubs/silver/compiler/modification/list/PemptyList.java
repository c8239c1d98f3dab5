package silver.compiler.modification.list;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:modification:list:emptyList (the rest of the Silver compiler). */
public final class PemptyList extends NExpr {
	public PemptyList(final NOriginInfo origin, final boolean isUnique, final Object lSqr, final Object rSqr) { super(origin, isUnique, lSqr, rSqr); }
}
