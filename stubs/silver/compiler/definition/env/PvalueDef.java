package silver.compiler.definition.env;

import silver.core.NOriginInfo;

/** Stand-in for a silver:compiler:definition:env:Def (the rest of the Silver compiler): a ValueDclInfo under a name. */
public final class PvalueDef extends NDef {
	public PvalueDef(final NOriginInfo origin, final boolean isUnique, final Object name, final Object dcl) { super(origin, isUnique, name, dcl); }
	@Override boolean isValue() { return true; }
}
