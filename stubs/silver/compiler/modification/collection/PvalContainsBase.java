package silver.compiler.modification.collection;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:modification:collection:valContainsBase (the rest of the Silver compiler). */
public final class PvalContainsBase extends NProductionStmt {
	public PvalContainsBase(final NOriginInfo origin, final boolean isUnique, final Object q, final Object baseContains, final Object e, final Object semi) { super(origin, isUnique, q, baseContains, e, semi); }
}
