package silver.core;

import common.NodeFactory;

/** The silver:core:Alt type class: {@code alt} (<|>) combines two containers. */
public interface CAlt {
	NodeFactory<? extends Object> getMember_alt();
}
