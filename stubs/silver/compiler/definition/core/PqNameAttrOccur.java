package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;

import silver.compiler.definition.env.NEnv;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:qNameAttrOccur (the rest of the Silver compiler). */
public final class PqNameAttrOccur extends NQNameAttrOccur {
	public PqNameAttrOccur(final NOriginInfo origin, final boolean isUnique, final Object q) { super(origin, isUnique, q); }

	/** The attribute declarations in the environment under the name. */
	private ConsCell dcls(final DecoratedNode context) {
		return ((NEnv) context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur)).lookup(false, text(context, 0));
	}

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur) return context -> !dcls(context).nil();
		if (index == Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur) return context -> dcls(context).head();
		return super.getSynthesized(index);
	}
}
