/*
 * Wraps an unchanging Java string. The two-argument constructor builds a new instance with the
 * joined text, and equality and hashing depend only on the text, so equal strings act as one map
 * key.
 */
package common;

/** A Silver String. */
public final class StringCatter {
	private final String text;

	public StringCatter(final String text) {
		this.text = text;
	}

	/** The concatenation of two strings. */
	public StringCatter(final StringCatter left, final StringCatter right) {
		this.text = left.text + right.text;
	}

	@Override public String toString() { return text; }
	@Override public boolean equals(final Object other) { return other instanceof StringCatter && ((StringCatter) other).text.equals(text); }
	@Override public int hashCode() { return text.hashCode(); }
}
