package silver.compiler.definition.type;

import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:compiler:definition:type:performContextSubstitution (the rest of the Silver compiler); no stand-in context holds a type variable. */
public final class PperformContextSubstitution {
	private PperformContextSubstitution() {}

	public static NContext invoke(final OriginContext originCtx, final Object context, final Object substitution) {
		return (NContext) Util.demand(context);
	}
}
