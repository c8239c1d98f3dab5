package silver.core;

import common.OriginContext;
import common.Tracked;
import common.Util;

/**
 * silver:core:getParsedOriginLocation: follows the origins of a tracked value back, through the trees they
 * point to, to one that the parser built, and gives where it was parsed; nothing when the chain ends elsewhere.
 */
public final class PgetParsedOriginLocation {
	private PgetParsedOriginLocation() {}

	public static NMaybe invoke(final OriginContext originCtx, final Object tracked) {
		Object current = Util.demand(tracked);
		// Only Tracked values have an origin to follow. Any other value ends the search with
		// nothing.
		while (current instanceof Tracked) {
			final NOriginInfo origin = ((Tracked) current).getOrigin();
			// The first parsed origin found wins, even if the chain goes on.
			if (origin instanceof PparsedOriginInfo) return new Pjust(false, ((PparsedOriginInfo) origin).source);
			// A missing origin ends the chain with nothing.
			if (origin == null) break;
			current = Util.demand(origin.getOriginObject());
		}
		return Pnothing.singleton;
	}
}
