package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;

import silver.compiler.StandInNode;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:type:syntax:TypeExpr (the rest of the Silver compiler): a type as written, and the type it stands for. */
public abstract class NTypeExpr extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__TypeExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__TypeExpr;
	protected NTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override protected final int unparseIndex() { return Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr; }

	/** The type this type expression stands for. */
	protected abstract NType typerep(DecoratedNode context);

	/** The type that child {@code i}, a type expression, stands for. */
	protected static NType childType(final DecoratedNode context, final int i) {
		return (NType) context.childDecorated(i).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
	}

	@Override public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr ? this::typerep : super.getSynthesized(index);
	}
}
