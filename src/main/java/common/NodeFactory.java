package common;

/** A Silver function value: arguments may be thunks, which the function demands as it needs them. */
public abstract class NodeFactory<T> {
	public NodeFactory() {}

	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	public abstract TypeRep getType();
}
