package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:inhSetKind (the rest of the Silver compiler). */
public final class PinhSetKind extends NKind {
	public PinhSetKind(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public String typepp() { return "InhSet"; }
}
