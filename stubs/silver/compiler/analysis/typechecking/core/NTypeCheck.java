package silver.compiler.analysis.typechecking.core;

import silver.compiler.StandInNode;

/** Stand-in for the nonterminal silver:compiler:analysis:typechecking:core:TypeCheck (the rest of the Silver compiler). */
public abstract class NTypeCheck extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__TypeCheck;
	public static final int num_syn_attrs = Init.count_syn__ON__TypeCheck;
	protected NTypeCheck(final boolean isUnique, final Object... children) { super(null, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
