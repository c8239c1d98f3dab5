/*
 * Tests the Apply instances for functions of 3, 4 and 5 arguments. `ap(f, g)` applied to arguments
 * gives f(args)(g(args)), with g run once however often its value is read and no argument forced
 * unless f reads it. The Functor super instance's map composes functions. Each function is built
 * by `fn` from a lambda over the argument array.
 */
package silver.core;

import static org.junit.Assert.assertEquals;

import java.util.function.Function;

import org.junit.Test;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;

public class ApplyTest {
	private static final OriginContext ctx = OriginContext.GLOBAL_CONTEXT;
	/**
	 * Listed in arity order, so the expected results can be indexed by arity - 3.
	 */
	private static final CApply[] instances = {new Isilver_core_Apply_Fn_3__a0_a1_a2(), new Isilver_core_Apply_Fn_4__a0_a1_a2_a3(), new Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4()};

	/** A function that demands only the arguments {@code body} reads. */
	static NodeFactory<Object> fn(final Function<Object[], Object> body) {
		// Named arguments are ignored and no type is reported; only invoke is used.
		return new NodeFactory<Object>() {
			@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return body.apply(args); }
			@Override public TypeRep getType() { return null; }
		};
	}

	/**
	 * demandIndex forces the argument at i, so a throwing thunk there fails the test only if this
	 * is called.
	 */
	static int arg(final Object[] args, final int i) { return (Integer) Util.demandIndex(args, i); }

	/** The digits of the arguments, first to last, as a number. */
	static int digits(final Object[] args) {
		// Reads single-digit arguments as a decimal number: [1, 2, 3] gives 123.
		int n = 0;
		for (int i = 0; i < args.length; i++) n = n * 10 + arg(args, i);
		return n;
	}

	static Object[] oneTo(final int n) {
		final Object[] args = new Object[n];
		for (int i = 0; i < n; i++) args[i] = i + 1;
		return args;
	}

	@Test public void apAppliesFOfTheArgumentsToGOfTheArguments() {
		for (final CApply instance : instances) {
			final int[] gCalls = {0};
			// g gives the argument digits in order; f(x...)(y) puts them reversed after y: ap(f, g)(1, 2, 3) = 123321.
			final NodeFactory<Object> g = fn(args -> { gCalls[0]++; return digits(args); });
			final NodeFactory<Object> f = fn(args -> fn(y -> {
				final int reversed = Integer.parseInt(new StringBuilder(String.valueOf(digits(args))).reverse().toString());
				final int once = (Integer) Util.demand(y[0]), twice = (Integer) Util.demand(y[0]);
				// For arity 3, y is 123, so (123 + 123) / 2 * 1000 + 321 = 123321.
				return (once + twice) / 2 * (int) Math.pow(10, args.length) + reversed;
			}));
			final int arity = arityOf(instance);
			// ap gives back a function, which is then applied to 1 up to the arity.
			final Object result = ((NodeFactory<?>) instance.getMember_ap().invoke(ctx, new Object[] {f, g}, null)).invoke(ctx, oneTo(arity), null);
			assertEquals(new int[] {123321, 12344321, 1234554321}[arity - 3], result);
			assertEquals("g is evaluated once although f demands its value twice", 1, gCalls[0]);
		}
	}

	static int arityOf(final CApply instance) {
		return instance instanceof Isilver_core_Apply_Fn_3__a0_a1_a2 ? 3 : instance instanceof Isilver_core_Apply_Fn_4__a0_a1_a2_a3 ? 4 : 5;
	}

	@Test public void apDemandsOnlyWhatFDemands() {
		for (final CApply instance : instances) {
			final Object[] args = oneTo(arityOf(instance));
			// The last argument throws if forced, and f reads only the first two arguments.
			args[args.length - 1] = new Thunk<Object>(() -> { throw new AssertionError("an unused argument was demanded"); });
			// g throws if called, and f's inner function never reads y, so nothing calls g.
			final NodeFactory<Object> g = fn(a -> { throw new AssertionError("g was called although f ignores its value"); });
			final NodeFactory<Object> f = fn(a -> fn(y -> arg(a, 0) + arg(a, 1)));
			// 1 + 2 = 3 for every arity.
			assertEquals(3, ((NodeFactory<?>) instance.getMember_ap().invoke(ctx, new Object[] {f, g}, null)).invoke(ctx, args, null));
		}
	}

	@Test public void theFunctorSuperInstanceMapsByComposition() {
		for (final CApply instance : instances) {
			final NodeFactory<Object> h = fn(a -> 2 * arg(a, 0));
			final NodeFactory<Object> f = fn(ApplyTest::digits);
			final Object[] args = oneTo(arityOf(instance));
			// map(h, f) applied to the arguments gives h(f(args)): for arity 3, 2 * 123 = 246.
			final Object mapped = ((NodeFactory<?>) instance.getSuper_silver_core_Functor().getMember_map().invoke(ctx, new Object[] {h, f}, null)).invoke(ctx, args, null);
			assertEquals(2 * digits(oneTo(args.length)), mapped);
		}
	}
}
