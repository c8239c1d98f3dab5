package silver.compiler.definition.env;

import common.ConsCell;

/** Stand-in for the production silver:compiler:definition:env:newScopeEnv (the rest of the Silver compiler): the definitions in a scope inside an environment. */
public final class PnewScopeEnv extends NEnv {
	public PnewScopeEnv(final boolean isUnique, final Object defs, final Object env) { super(null, isUnique, defs, env); }

	@Override public ConsCell lookup(final boolean values, final String name) {
		ConsCell found = ((NEnv) getChild(1)).lookup(values, name);
		final java.util.List<Object> defs = ((ConsCell) getChild(0)).toList();
		for (int i = defs.size() - 1; i >= 0; i--) {
			final NDef def = (NDef) defs.get(i);
			if (def.isValue() == values && def.name().equals(name)) found = new ConsCell(def.dcl(), found);
		}
		return found;
	}
}
