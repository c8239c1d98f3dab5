package common.exceptions;

/** An error that only a bug in the generated code or in the runtime can cause. */
public class SilverInternalError extends SilverError {
	public SilverInternalError(final String message) { super(message); }
}
