/*
 * Collection attribute liftedProdStmts: two contributions are merged with the ProductionStmt
 * Semigroup's append, invoked as a function value.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;

/** The collection attribute liftedProdStmts, combined with the ProductionStmt append. */
public class CAliftedProdStmts extends CollectionAttribute {
	public CAliftedProdStmts(final int index) {
		super(index);
	}

	@Override
	protected Object append(final DecoratedNode context, final Object left, final Object right) {
		// Creates a new Semigroup instance on every merge and runs append with both values and the
		// node's origin context; named arguments are null.
		return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(context.originCtx, new Object[] {left, right}, null);
	}
}
