package silver.core;

import common.NodeFactory;

/** The silver:core:Functor type class. */
public interface CFunctor {
	/** map(f, x): f applied inside x. */
	NodeFactory<? extends Object> getMember_map();
}
