package silver.compiler.definition.env;

import common.ConsCell;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:emptyEnv (the rest of the Silver compiler). */
public final class PemptyEnv extends NEnv {
	public PemptyEnv(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public ConsCell lookup(final boolean values, final String name) { return ConsCell.nil; }
}
