package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:nameIdLower (the rest of the Silver compiler). */
public final class PnameIdLower extends NName {
	public PnameIdLower(final NOriginInfo origin, final boolean isUnique, final Object id) { super(origin, isUnique, id); }
}
