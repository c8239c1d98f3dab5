package silver.compiler.analysis.typechecking.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.Punify;

/**
 * Stand-in for the production silver:compiler:analysis:typechecking:core:check (the rest of the Silver compiler):
 * the two types must unify under the substitution so far; the types are printed under the final substitution.
 */
public final class Pcheck extends NTypeCheck {
	public Pcheck(final boolean isUnique, final Object left, final Object right) { super(isUnique, left, right); }

	private NSubstitution unifier(final DecoratedNode context) {
		final Object down = context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		return Punify.invoke(context.originCtx, PperformSubstitution.invoke(context.originCtx, getChild(0), down), PperformSubstitution.invoke(context.originCtx, getChild(1), down));
	}

	private StringCatter pp(final DecoratedNode context, final int child) {
		final Object finalSubst = context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		return new StringCatter(PperformSubstitution.invoke(context.originCtx, getChild(child), finalSubst).typepp());
	}

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck) return context -> PcomposeSubst.invoke(context.originCtx,
			context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck), unifier(context));
		if (index == Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck) return context -> unifier(context).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
		if (index == Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) return context -> pp(context, 0);
		if (index == Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) return context -> pp(context, 1);
		return super.getSynthesized(index);
	}
}
