package silver.langutil;

import common.DecoratedNode;
import common.OriginContext;
import common.Util;

import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/** silver:langutil:errFromOrigin: an error located where the given tree (or decorated tree) came from in the source. */
public final class PerrFromOrigin {
	private PerrFromOrigin() {}

	public static NMessage invoke(final OriginContext originCtx, final Object tree, final Object message) {
		final Object value = Util.demand(tree);
		// A decorated tree is unwrapped to its undecorated node, because the origin is read from
		// the node.
		final Object node = value instanceof DecoratedNode ? ((DecoratedNode) value).getNode() : value;
		// Without a parsed origin the message is located at bogusLoc, which is built even when it
		// is not used.
		return new Perr(PfromMaybe.invoke(originCtx, PbogusLoc.invoke(originCtx), PgetParsedOriginLocation.invoke(originCtx, node)), message);
	}
}
