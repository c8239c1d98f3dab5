package silver.core;

/** silver:core:OriginInfo: what a tracked tree came from. */
public abstract class NOriginInfo {
	/** The tree or AST this origin points back to, if any. */
	public abstract Object getOriginObject();
}
