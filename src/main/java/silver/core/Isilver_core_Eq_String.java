/*
 * String equality: demands both arguments and compares them with the first one's equals.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/** Eq on strings. */
public class Isilver_core_Eq_String implements CEq {
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Calls equals on the first demanded value with the second as its argument.
				return Util.demandIndex(args, 0).equals(Util.demandIndex(args, 1));
			}
			@Override public TypeRep getType() { return FunctionTypes.fresh(2); }
		};
	}
}
