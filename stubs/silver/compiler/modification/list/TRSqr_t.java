package silver.compiler.modification.list;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:modification:list:RSqr_t (the rest of the Silver compiler). */
public class TRSqr_t extends StandInTerminal {
	public TRSqr_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
