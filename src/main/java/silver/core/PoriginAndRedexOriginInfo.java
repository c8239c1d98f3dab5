/*
 * Records how a tree was built from origin at the rewrite of redex. Both note lists and the
 * newly-constructed flag are forced when built, while origin and redex are stored unforced.
 */
package silver.core;

import common.ConsCell;
import common.Util;

/** silver:core:originAndRedexOriginInfo: built from {@code origin} where the tree {@code redex} was rewritten. */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	public final Object origin;
	public final Object redex;
	public final ConsCell originNotes;
	public final Boolean newlyConstructed;
	public final ConsCell redexNotes;
	public final NOriginInfoType type;

	public PoriginAndRedexOriginInfo(final Object origin, final Object redex, final Object originNotes, final Object newlyConstructed, final Object redexNotes, final Object type) {
		this.origin = origin;
		this.redex = redex;
		this.originNotes = (ConsCell) Util.demand(originNotes);
		this.newlyConstructed = (Boolean) Util.demand(newlyConstructed);
		this.redexNotes = (ConsCell) Util.demand(redexNotes);
		// The type is cast without being demanded, so it must arrive already evaluated.
		this.type = (NOriginInfoType) type;
	}

	/**
	 * Only origin is returned here; redex is reached through its field.
	 */
	@Override public Object getOriginObject() { return origin; }
}
