package common.exceptions;

/** Reports which child of which production failed to reify, wrapping the failure itself. */
public class ChildReifyTraceException extends SilverException {
	public ChildReifyTraceException(final String production, final String childName, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + (childIndex + 1) + " of " + childCount + " (" + childName + ") of production " + production + ":\n" + cause.getMessage(), cause);
	}
}
