package silver.util.treeset;

import java.util.LinkedHashSet;
import java.util.Set;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:util:treeset:removeAll (a Silver library, not part of this project); a set is a list without repeats. */
public final class PremoveAll {
	private PremoveAll() {}

	public static ConsCell invoke(final OriginContext originCtx, final Object removed, final Object set) {
		final Set<Object> elements = new LinkedHashSet<>(((ConsCell) Util.demand(set)).toList());
		elements.removeAll(((ConsCell) Util.demand(removed)).toList());
		return ConsCell.fromList(java.util.List.copyOf(elements));
	}
}
