/*
 * Walks both lists in step and stops at the end of the shorter, so lists of length 3 and 2 give 2
 * results. Each result is a thunk, so f runs only for results that are demanded.
 */
package silver.core;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/** silver:core:zipWith: f applied to the elements of both lists pairwise, as long as the shorter list. */
public final class PzipWith {
	private PzipWith() {}

	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object list1, final Object list2) {
		final List<Object> results = new ArrayList<>();
		ConsCell xs = (ConsCell) Util.demand(list1), ys = (ConsCell) Util.demand(list2);
		for (; !xs.nil() && !ys.nil(); xs = xs.tail(), ys = ys.tail()) {
			// Copies the heads into finals so each lambda captures this step's pair, not the
			// moving cursors.
			final Object x = xs.head(), y = ys.head();
			results.add(new Thunk<Object>(() -> ((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] {x, y}, null)));
		}
		return ConsCell.fromList(results);
	}
}
