package silver.compiler.definition.core;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:core:ExprLHSExpr (the rest of the Silver compiler). */
public abstract class NExprLHSExpr extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__ExprLHSExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__ExprLHSExpr;
	protected NExprLHSExpr(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override protected final int unparseIndex() { return Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprLHSExpr; }
}
