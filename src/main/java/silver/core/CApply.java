package silver.core;

import common.NodeFactory;

/** The silver:core:Apply type class; Functor is its superclass. */
public interface CApply {
	CFunctor getSuper_silver_core_Functor();

	/** ap(f, x): the functions inside f applied to the values inside x. */
	NodeFactory<? extends Object> getMember_ap();
}
