package common;

/** A named type constructor: Integer, String, [], a nonterminal, ... */
public class BaseTypeRep extends TypeRep {
	private final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override protected boolean unifyWith(final TypeRep other) {
		return other instanceof BaseTypeRep && ((BaseTypeRep) other).name.equals(name);
	}

	@Override public String toString() { return name; }
}
