package silver.compiler.definition.type;

import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:compiler:definition:type:composeSubst (the rest of the Silver compiler). */
public final class PcomposeSubst {
	private PcomposeSubst() {}

	public static NSubstitution invoke(final OriginContext originCtx, final Object first, final Object second) {
		return ((Psubstitution) Util.demand(first)).compose((Psubstitution) Util.demand(second));
	}
}
