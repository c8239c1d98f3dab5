package silver.compiler.definition.env;

import common.Lazy;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:prodDcl (the rest of the Silver compiler): a production, by its signature. */
public final class PprodDcl extends NValueDclInfo {
	public PprodDcl(final NOriginInfo origin, final boolean isUnique, final Object signature, final Object dispatch, final Object isAbstract) { super(origin, isUnique, signature, dispatch, isAbstract); }
	private PnamedSignature signature() { return (PnamedSignature) getChild(0); }
	@Override public Object fullName() { return signature().fullName(); }
	@Override public Object typeScheme() { return signature().synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature); }

	@Override public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo ? context -> signature() : super.getSynthesized(index);
	}
}
