package silver.compiler.definition.env;

import common.ConsCell;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:env:Env (the rest of the Silver compiler): scopes of declarations, looked up by name. */
public abstract class NEnv extends StandInNode {
	protected NEnv(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return 0; }
	@Override public final int getNumberOfSynAttrs() { return 0; }

	/** The value (or else attribute) declarations in scope under the name, innermost first. */
	public abstract ConsCell lookup(boolean values, String name);
}
