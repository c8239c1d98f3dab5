package common;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;
import silver.core.Ploc;

/** A terminal: its lexeme and where it stands in the source. */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final NLocation location;

	/** A terminal as the parser makes it, from the position of its first character and its character offsets. */
	protected Terminal(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		this.lexeme = new StringCatter(lexeme);
		final int lastNewline = lexeme.lastIndexOf('\n');
		final int endLine = vl.getLine() + (int) lexeme.chars().filter(c -> c == '\n').count();
		final int endColumn = lastNewline < 0 ? vl.getColumn() + lexeme.length() : lexeme.length() - lastNewline - 1;
		this.location = new Ploc(new StringCatter(vl.getFileName()), vl.getLine(), vl.getColumn(), endLine, endColumn, index, endIndex);
	}

	protected Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public abstract String[] getLexerClasses();

	public abstract RTTIManager.Terminalton<? extends Terminal> getTerminalton();

	@Override public String toString() { return lexeme.toString(); }
}
