package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:snocAppExprs (the rest of the Silver compiler). */
public final class PsnocAppExprs extends NAppExprs {
	public PsnocAppExprs(final NOriginInfo origin, final boolean isUnique, final Object es, final Object comma, final Object e) { super(origin, isUnique, es, comma, e); }
}
