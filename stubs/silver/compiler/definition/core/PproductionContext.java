package silver.compiler.definition.core;

import common.Lazy;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:productionContext (the rest of the Silver compiler). */
public final class PproductionContext extends NBlockContext {
	public PproductionContext(final NOriginInfo origin, final boolean isUnique, final Object signature) { super(origin, isUnique, signature); }
	@Override public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext ? context -> getChild(0) : super.getSynthesized(index);
	}
}
