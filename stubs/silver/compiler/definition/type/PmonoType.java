package silver.compiler.definition.type;

import common.Lazy;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:monoType (the rest of the Silver compiler): a type scheme with no bound type variables. */
public final class PmonoType extends NPolyType {
	public PmonoType(final NOriginInfo origin, final boolean isUnique, final Object type) { super(origin, isUnique, type); }
	@Override public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType ? context -> getChild(0) : super.getSynthesized(index);
	}
}
