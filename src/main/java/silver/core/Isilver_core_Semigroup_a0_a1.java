package silver.core;

import common.NodeFactory;

/** Semigroup on {@code f a} for an Alt f: append is alt. */
public class Isilver_core_Semigroup_a0_a1 {
	private final CAlt alt;

	public Isilver_core_Semigroup_a0_a1(final CAlt alt) {
		this.alt = alt;
	}

	public NodeFactory<? extends Object> getMember_append() { return alt.getMember_alt(); }
}
