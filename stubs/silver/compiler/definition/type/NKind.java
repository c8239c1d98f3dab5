package silver.compiler.definition.type;

import common.Lazy;
import common.StringCatter;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:type:Kind (the rest of the Silver compiler): two kinds are equal when they are the same production. */
public abstract class NKind extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Kind;
	public static final int num_syn_attrs = Init.count_syn__ON__Kind;
	protected NKind(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public abstract String typepp();

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind) return context -> new StringCatter(typepp());
		// Compares only the productions; Silver also compares the children of arrow kinds.
		if (index == Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind) return context -> context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind).getClass() == getClass();
		return super.getSynthesized(index);
	}
}
