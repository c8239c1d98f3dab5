package silver.compiler.definition.type;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:type:PolyType (the rest of the Silver compiler). */
public abstract class NPolyType extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__PolyType;
	public static final int num_syn_attrs = Init.count_syn__ON__PolyType;
	protected NPolyType(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
