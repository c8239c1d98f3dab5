package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:decorateExprWith (the rest of the Silver compiler). */
public final class PdecorateExprWith extends NExpr {
	public PdecorateExprWith(final NOriginInfo origin, final boolean isUnique, final Object decorateKwd, final Object e, final Object withKwd, final Object lCurly, final Object inhs, final Object rCurly) { super(origin, isUnique, decorateKwd, e, withKwd, lCurly, inhs, rCurly); }
}
