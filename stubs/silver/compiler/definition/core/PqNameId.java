package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:qNameId (the rest of the Silver compiler). */
public final class PqNameId extends NQName {
	public PqNameId(final NOriginInfo origin, final boolean isUnique, final Object id) { super(origin, isUnique, id); }
}
