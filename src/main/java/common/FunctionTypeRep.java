package common;

import java.util.List;

/**
 * The function type constructor with {@code params} positional and the named parameters given; it is
 * applied to the parameter types, then the named parameter types, then the result type.
 */
public class FunctionTypeRep extends TypeRep {
	private final int params;
	private final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override protected boolean unifyWith(final TypeRep other) {
		return other instanceof FunctionTypeRep && ((FunctionTypeRep) other).params == params
			&& java.util.Arrays.equals(((FunctionTypeRep) other).namedParams, namedParams);
	}

	/** The function type applied to the given types, e.g. {@code (R ::= A B; n::N)}. */
	String show(final List<TypeRep> arguments) {
		if (arguments.size() != params + namedParams.length + 1) return toString() + arguments;
		final StringBuilder text = new StringBuilder("(").append(arguments.get(arguments.size() - 1)).append(" ::=");
		for (int i = 0; i < params; i++) text.append(' ').append(arguments.get(i));
		for (int i = 0; i < namedParams.length; i++) text.append(i == 0 ? "; " : ", ").append(namedParams[i]).append("::").append(arguments.get(params + i));
		return text.append(')').toString();
	}

	@Override public String toString() { return "Function" + params; }
}
