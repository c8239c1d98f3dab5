package silver.compiler.definition.type.syntax;

import common.StringCatter;

import silver.compiler.StandInTerminal;
import silver.core.NLocation;

/** Stand-in for the terminal silver:compiler:definition:type:syntax:Decorated_tkwd (the rest of the Silver compiler). */
public class TDecorated_tkwd extends StandInTerminal {
	public TDecorated_tkwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
}
