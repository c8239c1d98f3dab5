/*
 * Alt on lists: alt(xs, ys) is xs appended in front of ys.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/** Alt on lists: alt is append. */
public class Isilver_core_Alt_List implements CAlt {
	@Override
	public NodeFactory<Object> getMember_alt() {
		return new NodeFactory<Object>() {
			@Override public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the first list is demanded here; args[1] is passed as is, so a thunk there
				// is not forced by this call.
				return ConsCell.append((ConsCell) Util.demandIndex(args, 0), args[1]);
			}
			@Override public final TypeRep getType() { return FunctionTypes.fresh(2); }
		};
	}
}
