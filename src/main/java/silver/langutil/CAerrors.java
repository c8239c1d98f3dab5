/*
 * Combines contributions to an errors collection by appending the right list after the left, so
 * the left's messages come first.
 */
package silver.langutil;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;

/** The collection attribute errors, combined with list append. */
public class CAerrors extends CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}

	@Override
	protected Object append(final DecoratedNode context, final Object left, final Object right) {
		return ConsCell.append((ConsCell) left, right);
	}
}
