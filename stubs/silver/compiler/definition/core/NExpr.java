package silver.compiler.definition.core;

import common.Lazy;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:core:Expr (the rest of the Silver compiler). */
public abstract class NExpr extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Expr;
	public static final int num_syn_attrs = Init.count_syn__ON__Expr;
	protected NExpr(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/** An expression that does not type-check itself leaves the substitution as it was. */
	@Override public Lazy getSynthesized(final int index) {
		return index == silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr
			? context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr)
			: super.getSynthesized(index);
	}
	@Override protected final int unparseIndex() { return Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr; }
}
