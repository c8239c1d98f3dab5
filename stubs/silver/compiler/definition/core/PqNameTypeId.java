package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:qNameTypeId (the rest of the Silver compiler). */
public final class PqNameTypeId extends NQNameType {
	public PqNameTypeId(final NOriginInfo origin, final boolean isUnique, final Object id) { super(origin, isUnique, id); }
}
