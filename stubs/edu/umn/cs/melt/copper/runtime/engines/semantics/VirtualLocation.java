package edu.umn.cs.melt.copper.runtime.engines.semantics;

/**
 * Stand-in for Copper's VirtualLocation (the parser generator's runtime, not part of this project):
 * where a token starts, as the terminals' parser constructor reads it.
 */
public class VirtualLocation {
	private final String fileName;
	private final int line;
	private final int column;

	public VirtualLocation(final String fileName, final int line, final int column) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
	}

	public String getFileName() { return fileName; }
	public int getLine() { return line; }
	public int getColumn() { return column; }
}
