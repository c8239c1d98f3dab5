package silver.compiler.definition.env;

import common.ConsCell;
import common.Lazy;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NOriginInfo;

/**
 * Stand-in for the production silver:compiler:definition:env:namedSignature (the rest of the Silver compiler):
 * a production's or function's full name, contexts, input elements and output element.
 */
public final class PnamedSignature extends NNamedSignature {
	public PnamedSignature(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object contexts, final Object inputElements, final Object outputElement) { super(origin, isUnique, fullName, contexts, inputElements, outputElement); }

	public Object fullName() { return getChild(0); }

	/** The type of the production or function: its output from its inputs. */
	public NType functionType() {
		final ConsCell inputs = ConsCell.fromList(((ConsCell) getChild(2)).toList().stream().map(e -> ((PnamedSignatureElement) e).typerep()).toList());
		return new PfunctionType(null, false, ((PnamedSignatureElement) getChild(3)).typerep(), inputs);
	}

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature) return context -> getChild(1);
		if (index == Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature) return context -> getChild(2);
		if (index == Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature) return context -> getChild(3);
		if (index == Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature) return context -> ConsCell.fromList(((ConsCell) getChild(2)).toList().stream().map(e -> ((PnamedSignatureElement) e).elementName()).toList());
		// The scheme is a mono type even when the signature has type variables, unlike Silver,
		// where it binds the signature's free variables.
		if (index == Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature) return context -> new PmonoType(null, false, functionType());
		if (index == Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature) return context -> functionType().freeVariables();
		return super.getSynthesized(index);
	}
}
