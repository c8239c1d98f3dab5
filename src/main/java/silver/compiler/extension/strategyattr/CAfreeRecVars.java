/*
 * Collection attribute freeRecVars: contributions are merged by appending the left list to the
 * right value.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;

/** The collection attribute freeRecVars, combined with list append. */
public class CAfreeRecVars extends CollectionAttribute {
	public CAfreeRecVars(final int index) {
		super(index);
	}

	@Override
	protected Object append(final DecoratedNode context, final Object left, final Object right) {
		// Only left is cast to a list; right is passed as an Object.
		return ConsCell.append((ConsCell) left, right);
	}
}
