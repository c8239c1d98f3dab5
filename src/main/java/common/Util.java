package common;

/** Helpers that generated code calls. */
public final class Util {
	private Util() {}

	/** The value behind a possibly lazy one. */
	public static Object demand(Object o) {
		while (o instanceof Thunk) o = ((Thunk<?>) o).eval();
		return o;
	}

	/** The value of argument {@code i}, demanded and written back; no other argument is touched. */
	public static Object demandIndex(final Object[] args, final int i) {
		final Object value = demand(args[i]);
		args[i] = value;
		return value;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	/** Names for a message, e.g. "a, b", or {@code ifEmpty} when there are none. */
	public static String namesToString(final String[] names, final String ifEmpty) {
		return names.length == 0 ? ifEmpty : String.join(", ", names);
	}

	/** A fresh inherited-attribute array with {@code lazies[k]} at {@code indices[k]}. */
	public static Lazy[] populateInh(final int size, final int[] indices, final Lazy[] lazies) {
		final Lazy[] inhs = new Lazy[size];
		for (int k = 0; k < indices.length; k++) inhs[indices[k]] = lazies[k];
		return inhs;
	}
}
