package common.exceptions;

/** An error in the program being run: a failed match, a missing equation, a bad reification. */
public class SilverError extends SilverException {
	public SilverError(final String message) { super(message); }
}
