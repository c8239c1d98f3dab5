/*
 * Holds one shared instance for every nothing, which the private constructor enforces.
 */
package silver.core;

/** silver:core:nothing. */
public final class Pnothing extends NMaybe {
	public static final Pnothing singleton = new Pnothing();

	private Pnothing() {}

	@Override public String toString() { return "nothing()"; }
}
