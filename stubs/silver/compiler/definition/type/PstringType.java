package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:stringType (the rest of the Silver compiler). */
public final class PstringType extends NType {
	public PstringType(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public String typepp() { return "String"; }
	@Override public String transType() { return "common.StringCatter"; }
}
