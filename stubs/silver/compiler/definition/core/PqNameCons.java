package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:qNameCons (the rest of the Silver compiler). */
public final class PqNameCons extends NQName {
	public PqNameCons(final NOriginInfo origin, final boolean isUnique, final Object id, final Object colon, final Object q) { super(origin, isUnique, id, colon, q); }
}
