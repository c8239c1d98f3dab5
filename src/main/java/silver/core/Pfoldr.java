package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/** silver:core:foldr: f(x1, f(x2, ... f(xn, init))), each accumulator demanded only if f demands it. */
public final class Pfoldr {
	private Pfoldr() {}

	public static Object invoke(final OriginContext originCtx, final Object f, final Object init, final Object list) {
		final ConsCell cells = (ConsCell) Util.demand(list);
		if (cells.nil()) return Util.demand(init);
		return ((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] {cells.head(), new Thunk<Object>(() -> invoke(originCtx, f, init, cells.tail()))}, null);
	}
}
