package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:intType (the rest of the Silver compiler). */
public final class PintType extends NType {
	public PintType(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public String typepp() { return "Integer"; }
	@Override public String transType() { return "Integer"; }
}
