package silver.core;

import common.OriginContext;

/** silver:core:genInt: a new integer on every call. */
public final class PgenInt {
	private PgenInt() {}

	private static int next = 0;

	public static synchronized Integer invoke(final OriginContext originCtx) {
		return next++;
	}
}
