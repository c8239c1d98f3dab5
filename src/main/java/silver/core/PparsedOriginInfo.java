package silver.core;

/** silver:core:parsedOriginInfo: the tree was built by the parser from the text at {@code source}. */
public final class PparsedOriginInfo extends NOriginInfo {
	public final NLocation source;

	public PparsedOriginInfo(final NLocation source) {
		this.source = source;
	}

	@Override public Object getOriginObject() { return null; }
}
