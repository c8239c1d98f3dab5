package common.exceptions;

/**
 * The root of the errors that Silver code raises at run time; unchecked, so that generated code
 * throws and catches it without {@code throws} clauses.
 */
public class SilverException extends RuntimeException {
	public SilverException(final String message) { super(message); }
	public SilverException(final String message, final Throwable cause) { super(message, cause); }
}
