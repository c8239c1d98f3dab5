package silver.core;

import common.ConsCell;
import common.Util;

/** silver:core:originOriginInfo: the tree was built from {@code origin} (a tree, or the AST it was reified from). */
public final class PoriginOriginInfo extends NOriginInfo {
	public final Object origin;
	public final Boolean newlyConstructed;
	public final ConsCell originNotes;
	public final NOriginInfoType type;

	public PoriginOriginInfo(final Object origin, final Object newlyConstructed, final Object originNotes, final Object type) {
		this.origin = origin;
		this.newlyConstructed = (Boolean) Util.demand(newlyConstructed);
		this.originNotes = (ConsCell) Util.demand(originNotes);
		this.type = (NOriginInfoType) type;
	}

	@Override public Object getOriginObject() { return origin; }
}
