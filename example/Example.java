import java.util.function.Function;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.scopegraphs.TArrow_t;
import silver.compiler.extension.scopegraphs.TEdgeLeft_t;
import silver.compiler.extension.scopegraphs.TEdgeRight_t;
import silver.compiler.extension.scopegraphs.TScope_t;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.Pchoice;
import silver.compiler.extension.strategyattr.Pfail;
import silver.compiler.extension.strategyattr.PifThenElseComb;
import silver.core.Isilver_core_Apply_Fn_3__a0_a1_a2;
import silver.core.Isilver_core_Apply_Fn_4__a0_a1_a2_a3;
import silver.core.Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4;
import silver.core.Ploc;

/** The start: starts the grammars the way the compiler does, then builds and prints one term for each job. */
public final class Example {
	public static void main(final String[] args) {
		silver.core.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.core.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.core.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();

		final OriginContext ctx = OriginContext.GLOBAL_CONTEXT;
		// ap(f, g)(x...) = f(x...)(g(x...)); here g sums its arguments and f(x...) multiplies by their count.
		final Object[][] argsByArity = {{1, 2, 3}, {1, 2, 3, 4}, {1, 2, 3, 4, 5}};
		final NodeFactory<?>[] aps = {new Isilver_core_Apply_Fn_3__a0_a1_a2().getMember_ap(), new Isilver_core_Apply_Fn_4__a0_a1_a2_a3().getMember_ap(), new Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4().getMember_ap()};
		for (int i = 0; i < aps.length; i++) {
			final int arity = argsByArity[i].length;
			final NodeFactory<Object> sum = function(xs -> { int s = 0; for (final Object x : xs) s += (Integer) x; return s; });
			final NodeFactory<Object> scale = function(xs -> function(ys -> (Integer) ys[0] * arity));
			final NodeFactory<?> applied = (NodeFactory<?>) aps[i].invoke(ctx, new Object[] {scale, sum}, null);
			System.out.println("ap(scale, sum) on " + java.util.Arrays.toString(argsByArity[i]) + " = " + applied.invoke(ctx, argsByArity[i].clone(), null));
		}

		printStrategy(new Pfail("f"));
		printStrategy(new Pchoice(new Pfail("f1"), new Pfail("f2"), "c"));
		printStrategy(new PifThenElseComb(new Pfail("f1"), new Pfail("f2"), new Pfail("f3"), "i"));

		final Ploc loc = new Ploc(new StringCatter("Example.sv"), 1, 0, 1, 5, 0, 5);
		for (final Terminal t : new Terminal[] {new TScope_t(new StringCatter("scope"), loc), new TArrow_t(new StringCatter("->"), loc),
				new TEdgeLeft_t(new StringCatter("-["), loc), TEdgeRight_t.terminalton.construct(new StringCatter("]->"), loc)}) {
			System.out.println(t.getName() + " '" + t.lexeme + "' at " + t.location);
		}
	}

	/** Prints the main attributes of a strategy expression, decorated with no inherited attributes. */
	private static void printStrategy(final NStrategyExpr s) {
		final DecoratedNode d = s.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
		System.out.println(d.synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		System.out.println("  isSuccessTranslation: " + unparse(d.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		System.out.println("  partialTranslation:   " + unparse(d.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
	}

	private static Object unparse(final Object expr) {
		return ((NExpr) expr).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
	}

	/** A Silver function that demands all its arguments and applies {@code body} to them. */
	private static NodeFactory<Object> function(final Function<Object[], Object> body) {
		return new NodeFactory<Object>() {
			@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				for (int i = 0; i < args.length; i++) Util.demandIndex(args, i);
				return body.apply(args);
			}
			@Override public TypeRep getType() { return null; }
		};
	}
}
