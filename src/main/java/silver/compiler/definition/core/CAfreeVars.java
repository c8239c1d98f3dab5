/*
 * Supplies set union as the operator that CollectionAttribute uses to fold the base and each piece
 * of freeVars, passing the node's origin context to the union.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;

import silver.util.treeset.Punion;

/** The collection attribute freeVars, combined with set union. */
public class CAfreeVars extends CollectionAttribute {
	public CAfreeVars(final int index) {
		super(index);
	}

	@Override
	protected Object append(final DecoratedNode context, final Object left, final Object right) {
		return Punion.invoke(context.originCtx, left, right);
	}
}
