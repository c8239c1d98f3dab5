package silver.compiler.modification.collection;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:modification:collection:BaseContains_t (the rest of the Silver compiler). */
public class TBaseContains_t extends StandInTerminal {
	public TBaseContains_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
