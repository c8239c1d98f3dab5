/*
 * Shared map for function Functors of a fixed arity: map(h, f)(a1..an) = h(f(a1..an)). Each
 * argument is wrapped in a thunk, and h receives f's result as a thunk. f therefore runs only if h
 * demands it, and each argument is read only if f demands it.
 */
package silver.core;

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
						// Each thunk reads its argument only when forced, which keeps unused
						// arguments lazy.
						final Object[] fArgs = new Object[arity];
						for (int i = 0; i < arity; i++) {
							// A final copy of i, because the lambda can only capture an
							// effectively final variable.
							final int index = i;
							fArgs[i] = new Thunk<Object>(() -> Util.demandIndex(args, index));
						}
						// fns[0] is h and fns[1] is f; with arity 3, map(h, f)(a, b, c) calls h on
						// a thunk of f(a, b, c).
						return ((NodeFactory<?>) Util.demandIndex(fns, 0)).invoke(originCtx, new Object[] {
							new Thunk<Object>(() -> ((NodeFactory<?>) Util.demandIndex(fns, 1)).invoke(originCtx, fArgs, null))}, null);
					}

					@Override
					public final TypeRep getType() {
						return FunctionTypes.fresh(arity);
					}
				};
			}

			@Override
			public final TypeRep getType() {
				// Type (ys ::= params) for arguments h : (y ::= x) and f : (x ::= params), built
				// with fresh variables.
				final TypeRep[] params = new TypeRep[arity];
				for (int i = 0; i < arity; i++) params[i] = new VarTypeRep();
				final TypeRep x = new VarTypeRep(), y = new VarTypeRep();
				final TypeRep h = FunctionTypes.function(new TypeRep[] {x}, y);
				return FunctionTypes.function(new TypeRep[] {h, FunctionTypes.function(params, x)}, FunctionTypes.function(params, y));
			}
		};
	}
}
