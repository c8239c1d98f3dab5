package silver.core;

import common.Util;

/** silver:core:just: the value is kept as given, lazily. */
public final class Pjust extends NMaybe {
	private Object value;

	public Pjust(final boolean isUnique, final Object value) {
		this.value = value;
	}

	public Object getChild_value() { return value = Util.demand(value); }

	@Override public String toString() { return "just(" + getChild_value() + ")"; }
}
