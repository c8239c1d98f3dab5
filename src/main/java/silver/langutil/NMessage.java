package silver.langutil;

/** silver:langutil:Message: a message about the source at a location. */
public abstract class NMessage {
}
