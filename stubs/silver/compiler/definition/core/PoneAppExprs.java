package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:oneAppExprs (the rest of the Silver compiler). */
public final class PoneAppExprs extends NAppExprs {
	public PoneAppExprs(final NOriginInfo origin, final boolean isUnique, final Object e) { super(origin, isUnique, e); }
}
