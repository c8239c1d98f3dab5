package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:listType (the rest of the Silver compiler): the type of lists of a type. */
public final class PlistType extends NType {
	public PlistType(final NOriginInfo origin, final boolean isUnique, final Object elementType) { super(origin, isUnique, elementType); }
	@Override public String typepp() { return "[" + ((NType) getChild(0)).typepp() + "]"; }
	@Override public String transType() { return "common.ConsCell"; }
}
