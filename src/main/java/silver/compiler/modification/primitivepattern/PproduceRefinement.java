package silver.compiler.modification.primitivepattern;

import common.ConsCell;
import common.OriginContext;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.Psubstitution;
import silver.compiler.definition.type.Punify;

/**
 * produceRefinement: what matching a GADT constructor teaches about the scrutinee's type, the substitution that
 * makes it the constructor's output type; the empty substitution when the two cannot be made equal (that mismatch is reported elsewhere).
 */
public final class PproduceRefinement {
	private PproduceRefinement() {}

	public static NSubstitution invoke(final OriginContext originCtx, final Object scrutineeType, final Object expectedType) {
		final NSubstitution unifier = Punify.invoke(originCtx, scrutineeType, expectedType);
		// A failed unifier is never returned. On failure the caller gets a newly built empty
		// substitution, and on success the unifier itself.
		return (Boolean) unifier.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)
			? new Psubstitution(null, false, ConsCell.nil, false) : unifier;
	}
}
