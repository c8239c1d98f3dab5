package silver.compiler.definition.type;

import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:compiler:definition:type:unify (the rest of the Silver compiler). */
public final class Punify {
	private Punify() {}

	public static NSubstitution invoke(final OriginContext originCtx, final Object left, final Object right) {
		return NType.unify((NType) Util.demand(left), (NType) Util.demand(right), new Psubstitution(null, false, common.ConsCell.nil, false));
	}
}
