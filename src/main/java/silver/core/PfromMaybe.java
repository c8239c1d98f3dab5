package silver.core;

import common.OriginContext;
import common.Util;

/** silver:core:fromMaybe: the value in {@code maybe}, else {@code fallback}, demanded only then. */
public final class PfromMaybe {
	private PfromMaybe() {}

	public static Object invoke(final OriginContext originCtx, final Object fallback, final Object maybe) {
		final Object m = Util.demand(maybe);
		// Any value that is not a Pjust counts as nothing and yields the fallback.
		return m instanceof Pjust ? ((Pjust) m).getChild_value() : Util.demand(fallback);
	}
}
