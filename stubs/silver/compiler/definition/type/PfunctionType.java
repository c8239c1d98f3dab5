package silver.compiler.definition.type;

import common.ConsCell;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:functionType (the rest of the Silver compiler): the type of functions and productions. */
public final class PfunctionType extends NType {
	public PfunctionType(final NOriginInfo origin, final boolean isUnique, final Object output, final Object inputs) { super(origin, isUnique, output, inputs); }
	@Override public String typepp() {
		return "(" + ((NType) getChild(0)).typepp() + " ::=" + ((ConsCell) getChild(1)).toList().stream().map(t -> " " + ((NType) t).typepp()).collect(java.util.stream.Collectors.joining()) + ")";
	}
	@Override public ConsCell inputTypes() { return (ConsCell) getChild(1); }
	@Override public NType outputType() { return (NType) getChild(0); }
	@Override public String transType() { return "common.NodeFactory"; }
}
