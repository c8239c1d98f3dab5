package silver.compiler.definition.env;

import common.Lazy;

import silver.compiler.definition.core.PchildTransAttrDefLHS;
import silver.compiler.definition.type.PmonoType;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:childDcl (the rest of the Silver compiler): a child of a production, by full name and type. */
public final class PchildDcl extends NValueDclInfo {
	public PchildDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object type) { super(origin, isUnique, fullName, type); }
	@Override public Object fullName() { return getChild(0); }
	@Override public Object typeScheme() { return new PmonoType(null, false, getChild(1)); }

	@Override public Lazy getSynthesized(final int index) {
		return index == silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo ? context -> PchildTransAttrDefLHS.factory : super.getSynthesized(index);
	}
}
