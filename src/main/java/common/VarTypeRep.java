/*
 * Represents a type variable that unification binds once. resolve and contains follow the binding
 * chain, and bind refuses any type that already mentions this variable, so no cyclic type can
 * arise.
 */
package common;

/** A type variable, bound at most once by unification. */
public class VarTypeRep extends TypeRep {
	private static int count = 0;
	private final int id = count++;
	private TypeRep binding;

	public VarTypeRep() {}

	@Override TypeRep resolve() { return binding == null ? this : binding.resolve(); }

	@Override boolean contains(final TypeRep variable) { return binding == null ? this == variable : binding.contains(variable); }

	boolean bind(final TypeRep type) {
		if (type.contains(this)) return false;
		binding = type;
		return true;
	}

	@Override protected boolean unifyWith(final TypeRep other) { return false; }

	@Override public String toString() { return binding == null ? "a" + id : binding.toString(); }
}
