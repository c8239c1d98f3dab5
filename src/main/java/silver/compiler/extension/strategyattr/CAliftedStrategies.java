/*
 * Collection attribute liftedStrategies: contributions are merged by appending the left list to
 * the right value.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;

/** The collection attribute liftedStrategies, combined with list append. */
public class CAliftedStrategies extends CollectionAttribute {
	public CAliftedStrategies(final int index) {
		super(index);
	}

	@Override
	protected Object append(final DecoratedNode context, final Object left, final Object right) {
		// Only left is cast to a list; right is passed as an Object.
		return ConsCell.append((ConsCell) left, right);
	}
}
