package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:core:Then_kwd (the rest of the Silver compiler). */
public class TThen_kwd extends StandInTerminal {
	public TThen_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
