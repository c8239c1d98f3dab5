package silver.compiler.definition.env;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:synDcl (the rest of the Silver compiler): a synthesized attribute. */
public final class PsynDcl extends NAttributeDclInfo {
	public PsynDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object typeVariables, final Object type) { super(origin, isUnique, fullName, typeVariables, type); }
}
