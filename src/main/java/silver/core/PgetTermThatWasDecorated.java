package silver.core;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Util;

/** silver:core:getTermThatWasDecorated: the tree that a decorated tree decorates. */
public final class PgetTermThatWasDecorated {
	private PgetTermThatWasDecorated() {}

	public static Node invoke(final OriginContext originCtx, final Object decorated) {
		return ((DecoratedNode) Util.demand(decorated)).getNode();
	}
}
