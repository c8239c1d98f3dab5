package silver.core;

import common.ConsCell;
import common.Node;
import common.Tracked;

/** silver:core:ambientOrigin: a tracked value that carries the origin of the place that builds it. */
public final class PambientOrigin implements Tracked {
	private final NOriginInfo origin;

	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		this.origin = origin;
	}

	@Override public NOriginInfo getOrigin() { return origin; }
	@Override public PambientOrigin duplicate(final Node redex, final ConsCell notes) { return this; }
	@Override public PambientOrigin updateOriginInfo(final NOriginInfo oi) { return new PambientOrigin(oi, false); }
}
