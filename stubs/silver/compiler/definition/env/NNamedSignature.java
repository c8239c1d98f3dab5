package silver.compiler.definition.env;

import common.Lazy;
import common.TopNode;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:env:NamedSignature (the rest of the Silver compiler). */
public abstract class NNamedSignature extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedSignature;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedSignature;
	protected NNamedSignature(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/** An attribute of this signature decorated with no inherited attributes. */
	public Object synthesized(final int index) { return decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(index); }
}
