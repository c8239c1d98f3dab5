package silver.compiler.definition.env;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:transDcl (the rest of the Silver compiler): a translation attribute. */
public final class PtransDcl extends NAttributeDclInfo {
	public PtransDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object typeVariables, final Object type) { super(origin, isUnique, fullName, typeVariables, type); }
	@Override public boolean isTranslation() { return true; }
}
