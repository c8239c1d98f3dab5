package silver.core;

import common.NodeFactory;

/** The Functor instance for functions of 5 arguments: map composes. */
public class Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4 implements CFunctor {
	@Override
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return FunctionFunctor.map(5);
	}
}
