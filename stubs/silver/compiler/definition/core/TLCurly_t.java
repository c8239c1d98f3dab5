package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:core:LCurly_t (the rest of the Silver compiler). */
public class TLCurly_t extends StandInTerminal {
	public TLCurly_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
