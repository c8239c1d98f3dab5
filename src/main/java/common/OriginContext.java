package common;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/** Where an equation runs: the node it belongs to, and the origin notes in force there. */
public final class OriginContext {
	public static final OriginContext GLOBAL_CONTEXT = new OriginContext(null, null);

	public final Node lhs;
	public final ConsCell notes;

	public OriginContext(final Node lhs, final ConsCell notes) {
		this.lhs = lhs;
		this.notes = notes == null ? ConsCell.nil : notes;
	}

	/** The origin of a tree built here: the node whose equation built it; none outside any node. */
	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		return lhs == null ? null : new PoriginOriginInfo(lhs, Boolean.valueOf(newlyConstructed), notes, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/** A tree read from an attribute, copied so that its origin records this access. */
	@SuppressWarnings("unchecked")
	public <T> T attrAccessCopy(final T value) {
		if (lhs == null || !(value instanceof Tracked)) return value;
		return (T) ((Tracked) value).updateOriginInfo(new PoriginAndRedexOriginInfo(value, lhs, notes, Boolean.FALSE, notes, OriginsUtil.SET_AT_ACCESS_OIT));
	}
}
