package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/** silver:core:null: whether the list is empty. */
public final class Pnull {
	private Pnull() {}

	public static Boolean invoke(final OriginContext originCtx, final Object list) {
		return ((ConsCell) Util.demand(list)).nil();
	}
}
