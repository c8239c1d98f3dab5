package silver.core;

/** silver:core:OriginInfoType: how an origin was set. */
public final class NOriginInfoType {
	private final String name;

	public NOriginInfoType(final String name) {
		this.name = name;
	}

	@Override public String toString() { return name; }
}
