package silver.compiler.modification.primitivepattern;

import common.ConsCell;
import common.Lazy;
import common.OriginContext;
import common.TopNode;
import common.Util;

import silver.compiler.definition.type.NPolyType;
import silver.core.Ppair;

/**
 * fullySkolemizeProductionType: a production's type scheme with its bound type variables made rigid, as the
 * pair (contexts, type). A monomorphic scheme binds none, so its contexts are [] and its type is the scheme's.
 */
public final class PfullySkolemizeProductionType {
	private PfullySkolemizeProductionType() {}

	public static Ppair invoke(final OriginContext originCtx, final Object typeScheme) {
		final NPolyType scheme = (NPolyType) Util.demand(typeScheme);
		// The contexts are always the empty list. The type is a thunk, so the scheme is decorated
		// with no inherited attributes and its monoType is read only when the pair's second part
		// is demanded.
		return new Ppair(false, ConsCell.nil, new common.Thunk<Object>(() -> scheme.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null)
			.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
	}
}
