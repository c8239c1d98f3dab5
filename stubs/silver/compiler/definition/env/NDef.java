package silver.compiler.definition.env;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:env:Def (the rest of the Silver compiler): a declaration under a name. */
public abstract class NDef extends StandInNode {
	protected NDef(final NOriginInfo origin, final boolean isUnique, final Object name, final Object dcl) { super(origin, isUnique, name, dcl); }
	@Override public final int getNumberOfInhAttrs() { return 0; }
	@Override public final int getNumberOfSynAttrs() { return 0; }

	/** Whether it declares a value, rather than an attribute. */
	abstract boolean isValue();
	final String name() { return getChild(0).toString(); }
	final Object dcl() { return getChild(1); }
}
