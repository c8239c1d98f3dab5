package silver.compiler.definition.env;

import common.ConsCell;

/** Stand-in for the production silver:compiler:definition:env:occursEnv (the rest of the Silver compiler): occurs-on declarations added to an environment; they declare no value or attribute. */
public final class PoccursEnv extends NEnv {
	public PoccursEnv(final boolean isUnique, final Object occursDefs, final Object env) { super(null, isUnique, occursDefs, env); }
	@Override public ConsCell lookup(final boolean values, final String name) { return ((NEnv) getChild(1)).lookup(values, name); }
}
