package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:starKind (the rest of the Silver compiler). */
public final class PstarKind extends NKind {
	public PstarKind(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public String typepp() { return "*"; }
}
