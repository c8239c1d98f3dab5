package silver.core;

import common.OriginContext;
import common.StringCatter;

/** silver:core:bogusLoc: the location of what has none. */
public final class PbogusLoc {
	private PbogusLoc() {}

	public static NLocation invoke(final OriginContext originCtx) {
		// A new location with the file "??" and every number -1 is built on each call.
		return new Ploc(new StringCatter("??"), -1, -1, -1, -1, -1, -1);
	}
}
