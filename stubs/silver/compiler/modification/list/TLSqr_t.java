package silver.compiler.modification.list;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:modification:list:LSqr_t (the rest of the Silver compiler). */
public class TLSqr_t extends StandInTerminal {
	public TLSqr_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
