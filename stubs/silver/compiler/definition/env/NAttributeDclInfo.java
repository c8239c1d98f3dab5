package silver.compiler.definition.env;

import common.Lazy;

import silver.compiler.StandInNode;
import silver.compiler.definition.type.PmonoType;
import silver.core.NOriginInfo;

/**
 * Stand-in for the nonterminal silver:compiler:definition:env:AttributeDclInfo (the rest of the Silver compiler).
 * Its productions declare an attribute: full name, type variables, type.
 */
public abstract class NAttributeDclInfo extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__AttributeDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__AttributeDclInfo;
	protected NAttributeDclInfo(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public boolean isTranslation() { return false; }

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo) return context -> getChild(0);
		// This stub ignores the type variables (child 1) and always gives a monotype; Silver's
		// attribute declarations give a polytype bound over those variables.
		if (index == Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo) return context -> new PmonoType(null, false, getChild(2));
		if (index == Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo) return context -> isTranslation();
		return super.getSynthesized(index);
	}
}
