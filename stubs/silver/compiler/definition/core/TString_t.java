package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:core:String_t (the rest of the Silver compiler). */
public class TString_t extends StandInTerminal {
	public TString_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
