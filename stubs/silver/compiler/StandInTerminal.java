package silver.compiler;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/** Stand-in plumbing for the terminals of the rest of the Silver compiler: the name comes from the class name. */
public abstract class StandInTerminal extends Terminal {
	protected StandInTerminal(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override public String getName() {
		return getClass().getPackageName().replace('.', ':') + ":" + getClass().getSimpleName().substring(1);
	}

	@Override public String[] getLexerClasses() { return new String[0]; }

	@Override public RTTIManager.Terminalton<? extends Terminal> getTerminalton() { return null; }
}
