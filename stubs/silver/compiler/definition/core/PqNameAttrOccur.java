package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:qNameAttrOccur (the rest of the Silver compiler). */
public final class PqNameAttrOccur extends NQNameAttrOccur {
	public PqNameAttrOccur(final NOriginInfo origin, final boolean isUnique, final Object q) { super(origin, isUnique, q); }
}
