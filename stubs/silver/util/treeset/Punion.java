package silver.util.treeset;

import java.util.LinkedHashSet;
import java.util.Set;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:util:treeset:union (a Silver library, not part of this project); a set is a list without repeats. */
public final class Punion {
	private Punion() {}

	public static ConsCell invoke(final OriginContext originCtx, final Object left, final Object right) {
		final Set<Object> elements = new LinkedHashSet<>(((ConsCell) Util.demand(left)).toList());
		elements.addAll(((ConsCell) Util.demand(right)).toList());
		return ConsCell.fromList(java.util.List.copyOf(elements));
	}
}
