package silver.compiler.definition.type;

import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:compiler:definition:type:performSubstitution (the rest of the Silver compiler). */
public final class PperformSubstitution {
	private PperformSubstitution() {}

	public static NType invoke(final OriginContext originCtx, final Object type, final Object substitution) {
		return ((NType) Util.demand(type)).substitute((Psubstitution) Util.demand(substitution));
	}
}
