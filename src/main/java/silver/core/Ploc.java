/*
 * Holds a source span. Every field is forced and cast at construction, so a bad or failing value
 * throws here rather than on first read.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/** silver:core:loc: file, line, column, end line, end column, index, end index (lines from 1, columns from 0). */
public final class Ploc extends NLocation {
	public final StringCatter filename;
	public final int line, column, endLine, endColumn, index, endIndex;

	public Ploc(final boolean isUnique, final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
		this.filename = (StringCatter) Util.demand(filename);
		this.line = (Integer) Util.demand(line);
		this.column = (Integer) Util.demand(column);
		this.endLine = (Integer) Util.demand(endLine);
		this.endColumn = (Integer) Util.demand(endColumn);
		this.index = (Integer) Util.demand(index);
		this.endIndex = (Integer) Util.demand(endIndex);
	}

	/**
	 * Same as the first constructor with isUnique false, which that constructor never reads.
	 */
	public Ploc(final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
		this(false, filename, line, column, endLine, endColumn, index, endIndex);
	}

	@Override public String toString() { return filename + ":" + line + ":" + column; }
}
