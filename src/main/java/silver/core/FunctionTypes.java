package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.TypeRep;
import common.VarTypeRep;

/** The types of the functions that silver.core gives as values. */
final class FunctionTypes {
	private FunctionTypes() {}

	/** {@code (result ::= params...)}. */
	static TypeRep function(final TypeRep[] params, final TypeRep result) {
		TypeRep type = new FunctionTypeRep(params.length, new String[0]);
		for (final TypeRep param : params) type = new AppTypeRep(type, param);
		return new AppTypeRep(type, result);
	}

	/** A function of {@code arity} parameters, all types fresh variables. */
	static TypeRep fresh(final int arity) {
		final TypeRep[] params = new TypeRep[arity];
		for (int i = 0; i < arity; i++) params[i] = new VarTypeRep();
		return function(params, new VarTypeRep());
	}
}
