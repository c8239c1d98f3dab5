/*
 * Applies f to each list element eagerly and in order. It keeps the payload of each just result
 * and drops every other result, so an empty list gives an empty list.
 */
package silver.core;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/** silver:core:filterMap: the values of {@code f} that are just something, in order. */
public final class PfilterMap {
	private PfilterMap() {}

	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object list) {
		final List<Object> kept = new ArrayList<>();
		for (final Object element : ((ConsCell) Util.demand(list)).toList()) {
			final Object result = Util.demand(((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] {element}, null));
			// A result that is not a Pjust, such as Pnothing.singleton, is skipped.
			if (result instanceof Pjust) kept.add(((Pjust) result).getChild_value());
		}
		return ConsCell.fromList(kept);
	}
}
