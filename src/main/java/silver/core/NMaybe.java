package silver.core;

/** silver:core:Maybe. */
public abstract class NMaybe {
}
