/*
 * Holds an error and its location, both forced when built. toString gives the location, then
 * "error:", then the text, as in A.sv:3:4: error: bad name.
 */
package silver.langutil;

import common.StringCatter;
import common.Util;

import silver.core.NLocation;

/** silver:langutil:err: an error at a location. */
public final class Perr extends NMessage {
	public final NLocation where;
	public final StringCatter message;

	public Perr(final Object where, final Object message) {
		this.where = (NLocation) Util.demand(where);
		this.message = (StringCatter) Util.demand(message);
	}

	@Override public String toString() { return where + ": error: " + message; }
}
