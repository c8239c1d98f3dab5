package silver.compiler.definition.env;

import common.Lazy;

import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:namedSignatureElement (the rest of the Silver compiler): a name, its type, and whether it is shared. */
public final class PnamedSignatureElement extends NNamedSignatureElement {
	public PnamedSignatureElement(final NOriginInfo origin, final boolean isUnique, final Object elementName, final Object typerep, final Object elementShared) { super(origin, isUnique, elementName, typerep, elementShared); }

	public Object elementName() { return getChild(0); }
	public NType typerep() { return (NType) getChild(1); }

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement) return context -> getChild(0);
		if (index == Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement) return context -> getChild(1);
		if (index == Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement) return context -> getChild(2);
		return super.getSynthesized(index);
	}
}
