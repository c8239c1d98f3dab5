package silver.compiler.definition.core;

import common.Lazy;
import common.TopNode;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:core:QNameLookup (the rest of the Silver compiler): what a name was looked up to. */
public abstract class NQNameLookup extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__QNameLookup;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameLookup;
	protected NQNameLookup(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/** An attribute of this lookup decorated with no inherited attributes. */
	public Object synthesized(final int index) { return decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(index); }
}
