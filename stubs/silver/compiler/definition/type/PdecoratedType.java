package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:decoratedType (the rest of the Silver compiler). */
public final class PdecoratedType extends NType {
	public PdecoratedType(final NOriginInfo origin, final boolean isUnique, final Object te, final Object inhs) { super(origin, isUnique, te, inhs); }
	@Override public String typepp() { return "Decorated " + ((NType) getChild(0)).typepp() + " with " + ((NType) getChild(1)).typepp(); }
	@Override public boolean isError() { return ((NType) getChild(0)).isError(); }
	@Override public String transType() { return "common.DecoratedNode"; }
}
