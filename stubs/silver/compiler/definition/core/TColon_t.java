package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:core:Colon_t (the rest of the Silver compiler). */
public class TColon_t extends StandInTerminal {
	public TColon_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
