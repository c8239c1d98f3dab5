package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/**
 * Stand-in for the production silver:compiler:definition:core:baseExpr (the rest of the Silver compiler): a name used
 * as an expression, of the type its declaration in the environment gives; it uses that one name.
 */
public final class PbaseExpr extends NExpr {
	public PbaseExpr(final NOriginInfo origin, final boolean isUnique, final Object q) { super(origin, isUnique, q); }

	@Override public Lazy[] getChildInheritedAttributes(final int index) {
		final Lazy[] inhs = new Lazy[NQName.num_inh_attrs];
		inhs[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		return inhs;
	}

	private NType typerep(final DecoratedNode context) {
		final NQNameLookup lookup = (NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
		final NPolyType scheme = (NPolyType) lookup.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup);
		return (NType) scheme.decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
	}

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr) return this::typerep;
		if (index == Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr) return context -> new ConsCell(new StringCatter(text(context, 0)), ConsCell.nil);
		// This stub writes the same cast-and-eval Java for every name, whereas Silver's baseExpr
		// forwards through the found declaration's reference dispatcher, so child, local,
		// production and other references each get their own translation.
		if (index == silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr) return context -> new StringCatter("((" + typerep(context).transType() + ")" + text(context, 0) + ".eval())");
		return super.getSynthesized(index);
	}
}
