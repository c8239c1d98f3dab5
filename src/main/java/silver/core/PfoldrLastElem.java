/*
 * Right fold whose base case is the last element passed through last, not an initial value. Each
 * recursive fold of the tail is wrapped in a Thunk, so f decides whether the rest is folded.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.SilverError;

/** silver:core:foldrLastElem: f(x1, f(x2, ... last(xn))); the list must not be empty. */
public final class PfoldrLastElem {
	private PfoldrLastElem() {}

	public static Object invoke(final OriginContext originCtx, final Object f, final Object last, final Object list) {
		final ConsCell cells = (ConsCell) Util.demand(list);
		// For [a] the result is last(a); for [a, b] it is f(a, last(b)).
		if (cells.nil()) throw new SilverError("foldrLastElem of an empty list");
		if (cells.tail().nil()) return ((NodeFactory<?>) Util.demand(last)).invoke(originCtx, new Object[] {cells.head()}, null);
		return ((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] {cells.head(), new Thunk<Object>(() -> invoke(originCtx, f, last, cells.tail()))}, null);
	}
}
