package silver.compiler.definition.core;

import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Terminal;

import silver.compiler.StandInNode;
import silver.compiler.definition.env.NEnv;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:core:QName (the rest of the Silver compiler). */
public abstract class NQName extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__QName;
	public static final int num_syn_attrs = Init.count_syn__ON__QName;
	protected NQName(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/** Its name is its text; its value is what the environment declares under that name. */
	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) return context -> new StringCatter(unparse(context));
		if (index == Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName) return context -> new PcustomLookup(context.originCtx.makeNewConstructionOrigin(true), false,
			silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
			silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo, null, new StringCatter("value"),
			((NEnv) context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)).lookup(true, unparse(context)), new StringCatter(unparse(context)));
		if (index == Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName) return context -> ((Terminal) ((Node) context.childAsIs(0)).getChild(0)).location;
		return super.getSynthesized(index);
	}
	@Override protected final int unparseIndex() { return Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName; }
}
