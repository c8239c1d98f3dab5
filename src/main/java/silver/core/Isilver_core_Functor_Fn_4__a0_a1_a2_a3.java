package silver.core;

import common.NodeFactory;

/** The Functor instance for functions of 4 arguments: map composes. */
public class Isilver_core_Functor_Fn_4__a0_a1_a2_a3 implements CFunctor {
	@Override
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return FunctionFunctor.map(4);
	}
}
