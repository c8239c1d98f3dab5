package silver.core;

import common.NodeFactory;

/** The Functor instance for functions of 3 arguments: map composes. */
public class Isilver_core_Functor_Fn_3__a0_a1_a2 implements CFunctor {
	@Override
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return FunctionFunctor.map(3);
	}
}
