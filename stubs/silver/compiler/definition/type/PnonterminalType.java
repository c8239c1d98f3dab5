package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:nonterminalType (the rest of the Silver compiler). */
public final class PnonterminalType extends NType {
	public PnonterminalType(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object kinds, final Object data, final Object tracked) { super(origin, isUnique, fullName, kinds, data, tracked); }
	@Override public String typepp() { return getChild(0).toString(); }
	@Override public boolean isData() { return (Boolean) getChild(2); }
	/** The Java class of the nonterminal, e.g. a:b:Expr gives a.b.NExpr. */
	@Override public String transType() {
		final String name = getChild(0).toString();
		return name.substring(0, name.lastIndexOf(':') + 1).replace(':', '.') + "N" + name.substring(name.lastIndexOf(':') + 1);
	}
}
