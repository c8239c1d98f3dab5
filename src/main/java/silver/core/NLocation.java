package silver.core;

/** silver:core:Location, a span of source text. */
public abstract class NLocation {
}
