package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:access (the rest of the Silver compiler). */
public final class Paccess extends NExpr {
	public Paccess(final NOriginInfo origin, final boolean isUnique, final Object e, final Object dot, final Object q) { super(origin, isUnique, e, dot, q); }
}
