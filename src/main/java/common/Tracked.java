package common;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;

/** A tree that records its origin: the tree or equation it came from. */
public interface Tracked {
	NOriginInfo getOrigin();

	/** A deep copy whose origin is this tree, with the given redex (may be null) and notes. */
	Tracked duplicate(Node redex, ConsCell notes);

	/** The same tree with another origin. */
	Tracked updateOriginInfo(NOriginInfo oi);

	/** Silver's {@code new}: a deep copy made in the given context. */
	default Tracked duplicate(final OriginContext originCtx) {
		// The context's lhs becomes the redex, and its notes become the notes.
		return duplicate(originCtx.lhs, originCtx.notes);
	}

	/** This tree as the forward of {@code redex}, noting where the forward was written. */
	default Node duplicateForForwarding(final Node redex, final String note) {
		// The cast means a Tracked that forwards this way must be a Node. The note becomes a
		// one-element list.
		return (Node) updateOriginInfo(new PoriginAndRedexOriginInfo(this, redex, ConsCell.nil, Boolean.FALSE,
			new ConsCell(new StringCatter(note), ConsCell.nil), OriginsUtil.SET_AT_FORWARDING_OIT));
	}
}
