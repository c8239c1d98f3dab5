package silver.compiler.definition.type.syntax;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:type:syntax:Integer_tkwd (the rest of the Silver compiler). */
public class TInteger_tkwd extends StandInTerminal {
	public TInteger_tkwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
