package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:core:If_kwd (the rest of the Silver compiler). */
public class TIf_kwd extends StandInTerminal {
	public TIf_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
