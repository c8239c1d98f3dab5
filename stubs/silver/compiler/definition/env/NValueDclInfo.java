package silver.compiler.definition.env;

import common.Lazy;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/**
 * Stand-in for the nonterminal silver:compiler:definition:env:ValueDclInfo (the rest of the Silver compiler).
 * Each production gives its full name and type scheme, and what else it declares.
 */
public abstract class NValueDclInfo extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__ValueDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__ValueDclInfo;
	protected NValueDclInfo(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public abstract Object fullName();
	public abstract Object typeScheme();

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo) return context -> fullName();
		if (index == Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo) return context -> typeScheme();
		return super.getSynthesized(index);
	}
}
