package common;

import common.exceptions.SilverInternalError;

/** The root context: the parent of trees decorated from outside any tree. It has no attributes. */
public class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, null, null);
	}

	@Override public Object inherited(final int attribute) {
		throw new SilverInternalError("The top of a tree has no inherited attributes.");
	}

	@Override public Object synthesized(final int attribute) {
		throw new SilverInternalError("The top of a tree has no synthesized attributes.");
	}

	@Override public String toString() { return "top"; }
}
