package common;

/** The run-time representation of a Silver type, as reification checks it. */
public abstract class TypeRep {
	/** Unifies the two types, binding type variables as needed; false when they cannot be made equal. */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		final TypeRep x = a.resolve(), y = b.resolve();
		if (x == y) return true;
		if (x instanceof VarTypeRep) return ((VarTypeRep) x).bind(y);
		if (y instanceof VarTypeRep) return ((VarTypeRep) y).bind(x);
		return x.unifyWith(y);
	}

	/** This type with bound type variables followed. */
	TypeRep resolve() { return this; }

	/** Whether the type variable occurs in this type. */
	boolean contains(final TypeRep variable) { return this == variable; }

	/** Unifies this type, not a variable, with another that is not a variable. */
	protected abstract boolean unifyWith(TypeRep other);
}
