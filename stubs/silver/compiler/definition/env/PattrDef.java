package silver.compiler.definition.env;

import silver.core.NOriginInfo;

/** Stand-in for a silver:compiler:definition:env:Def (the rest of the Silver compiler): a AttributeDclInfo under a name. */
public final class PattrDef extends NDef {
	public PattrDef(final NOriginInfo origin, final boolean isUnique, final Object name, final Object dcl) { super(origin, isUnique, name, dcl); }
	@Override boolean isValue() { return false; }
}
