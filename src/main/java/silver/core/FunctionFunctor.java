package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/** map for functions of a given arity, which the Functor instances on functions share: map(h, f) = h composed with f. */
final class FunctionFunctor {
	private FunctionFunctor() {}

	static NodeFactory<NodeFactory<Object>> map(final int arity) {
		return new NodeFactory<NodeFactory<Object>>() {
			@Override
			public final NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] fns, final Object[] namedArgs) {
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final Object[] fArgs = new Object[arity];
						for (int i = 0; i < arity; i++) {
							final int index = i;
							fArgs[i] = new Thunk<Object>(() -> Util.demandIndex(args, index));
						}
						return ((NodeFactory<?>) Util.demandIndex(fns, 0)).invoke(originCtx, new Object[] {
							new Thunk<Object>(() -> ((NodeFactory<?>) Util.demandIndex(fns, 1)).invoke(originCtx, fArgs, null))}, null);
					}

					@Override
					public final TypeRep getType() {
						return type(arity, new VarTypeRep());
					}
				};
			}

			@Override
			public final TypeRep getType() {
				final TypeRep[] params = new TypeRep[arity];
				for (int i = 0; i < arity; i++) params[i] = new VarTypeRep();
				final TypeRep x = new VarTypeRep(), y = new VarTypeRep();
				final TypeRep h = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), x), y);
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), h), function(params, x)), function(params, y));
			}
		};
	}

	/** The type of a function of the given arity to {@code result}, with fresh parameter types. */
	private static TypeRep type(final int arity, final TypeRep result) {
		final TypeRep[] params = new TypeRep[arity];
		for (int i = 0; i < arity; i++) params[i] = new VarTypeRep();
		return function(params, result);
	}

	private static TypeRep function(final TypeRep[] params, final TypeRep result) {
		TypeRep type = new FunctionTypeRep(params.length, new String[0]);
		for (final TypeRep param : params) type = new AppTypeRep(type, param);
		return new AppTypeRep(type, result);
	}
}
