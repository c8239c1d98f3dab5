/*
 * Represents a type constructor applied to one argument and unifies it structurally: another
 * application matches only when the constructors unify and then the arguments unify, through
 * TypeRep.unify so bound variables are followed. toString flattens nested applications into one
 * head and its arguments.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/** A type constructor applied to one argument. */
public class AppTypeRep extends TypeRep {
	private final TypeRep constructor;
	private final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override protected boolean unifyWith(final TypeRep other) {
		return other instanceof AppTypeRep && unify(constructor, ((AppTypeRep) other).constructor) && unify(argument, ((AppTypeRep) other).argument);
	}

	@Override boolean contains(final TypeRep variable) {
		return constructor.contains(variable) || argument.contains(variable);
	}

	@Override public String toString() {
		final List<TypeRep> arguments = new ArrayList<>();
		TypeRep head = this;
		// Each step prepends, so for ((F A) B) the list ends as [A, B] with head F; resolving at
		// every step also flattens spines reached through bound type variables.
		while (head.resolve() instanceof AppTypeRep) {
			arguments.add(0, ((AppTypeRep) head.resolve()).argument);
			head = ((AppTypeRep) head.resolve()).constructor;
		}
		head = head.resolve();
		if (head instanceof FunctionTypeRep) return ((FunctionTypeRep) head).show(arguments);
		if (head.toString().equals("[]") && arguments.size() == 1) return "[" + arguments.get(0) + "]";
		final StringBuilder text = new StringBuilder(head.toString()).append('<');
		for (int i = 0; i < arguments.size(); i++) text.append(i == 0 ? "" : " ").append(arguments.get(i));
		return text.append('>').toString();
	}
}
