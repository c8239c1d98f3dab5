package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:core:True_kwd (the rest of the Silver compiler). */
public class TTrue_kwd extends StandInTerminal {
	public TTrue_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
