package common;

/** The type of a decorated tree of the given nonterminal type. */
public class DecoratedTypeRep extends TypeRep {
	private final TypeRep type;

	public DecoratedTypeRep(final TypeRep type) {
		this.type = type;
	}

	@Override protected boolean unifyWith(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(type, ((DecoratedTypeRep) other).type);
	}

	@Override boolean contains(final TypeRep variable) {
		return type.contains(variable);
	}

	@Override public String toString() { return "Decorated " + type; }
}
