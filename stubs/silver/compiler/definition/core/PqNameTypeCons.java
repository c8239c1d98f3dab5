package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:qNameTypeCons (the rest of the Silver compiler). */
public final class PqNameTypeCons extends NQNameType {
	public PqNameTypeCons(final NOriginInfo origin, final boolean isUnique, final Object id, final Object colon, final Object q) { super(origin, isUnique, id, colon, q); }
}
