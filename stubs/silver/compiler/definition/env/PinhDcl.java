package silver.compiler.definition.env;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:inhDcl (the rest of the Silver compiler): an inherited attribute. */
public final class PinhDcl extends NAttributeDclInfo {
	public PinhDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object typeVariables, final Object type) { super(origin, isUnique, fullName, typeVariables, type); }
}
