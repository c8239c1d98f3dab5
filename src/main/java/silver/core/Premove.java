/*
 * Builds a new list, in the original order, of the elements that the Eq instance does not find
 * equal to x. Each comparison passes x first, then the element.
 */
package silver.core;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/** silver:core:remove: the list without the elements equal to {@code x}. */
public final class Premove {
	private Premove() {}

	public static ConsCell invoke(final OriginContext originCtx, final Object eq, final Object x, final Object list) {
		final List<Object> kept = new ArrayList<>();
		for (final Object element : ((ConsCell) Util.demand(list)).toList()) {
			// The eq member's result is unboxed as a Boolean, so it must return one.
			if (!(Boolean) ((CEq) Util.demand(eq)).getMember_eq().invoke(originCtx, new Object[] {x, element}, null)) kept.add(element);
		}
		return ConsCell.fromList(kept);
	}
}
