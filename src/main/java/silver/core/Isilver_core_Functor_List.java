/*
 * Functor on lists: map(f, xs) reads the whole list of xs at once, but builds each result as a
 * thunk. f is applied to an element only when that element is demanded.
 */
package silver.core;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;

/** Functor on lists: map applies the function to each element, lazily. */
public class Isilver_core_Functor_List implements CFunctor {
	@Override
	public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final List<Object> results = new ArrayList<>();
				// Converts the demanded list to a Java list, which walks its whole spine.
				for (final Object element : ((ConsCell) Util.demandIndex(args, 1)).toList()) {
					// The function is demanded inside the thunk, so for an empty list it is never
					// read.
					results.add(new Thunk<Object>(() -> ((NodeFactory<?>) Util.demandIndex(args, 0)).invoke(originCtx, new Object[] {element}, null)));
				}
				return ConsCell.fromList(results);
			}
			@Override public final TypeRep getType() { return FunctionTypes.fresh(2); }
		};
	}
}
