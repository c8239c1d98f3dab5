package common.exceptions;

/** Reports which annotation of which production failed to reify, wrapping the failure itself. */
public class AnnotationReifyTraceException extends SilverException {
	public AnnotationReifyTraceException(final String production, final String annotationName, final SilverException cause) {
		super("While reifying annotation " + annotationName + " of production " + production + ":\n" + cause.getMessage(), cause);
	}
}
