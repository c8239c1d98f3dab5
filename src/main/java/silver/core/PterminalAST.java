package silver.core;

import common.StringCatter;
import common.Util;

/** silver:core:terminalAST: a terminal (by full name) with its lexeme and location. */
public final class PterminalAST extends NAST {
	public final String terminalName;
	public final StringCatter lexeme;
	public final NLocation location;

	public PterminalAST(final Object terminalName, final Object lexeme, final Object location) {
		this.terminalName = Util.demand(terminalName).toString();
		this.lexeme = (StringCatter) Util.demand(lexeme);
		this.location = (NLocation) Util.demand(location);
	}
}
