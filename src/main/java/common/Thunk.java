package common;

import common.exceptions.SilverError;

/**
 * A value computed on first demand and remembered: Silver's laziness. The computation runs at most
 * once; demanding a thunk while it is being computed is a cycle and is reported.
 */
public class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> computation;
	private T value;
	private boolean running;

	public Thunk(final Evaluable<T> computation) {
		this.computation = computation;
	}

	public T eval() {
		if (computation != null) {
			if (running) throw new SilverError("Circular evaluation of a lazy value.");
			running = true;
			try {
				value = computation.eval();
				computation = null;
			} finally {
				running = false;
			}
		}
		return value;
	}

	/** The undecorated tree behind a (lazily given) decorated one, for use as a child of a new tree. */
	public static Thunk<Object> transformUndecorate(final Object lazyDecorated, final OriginContext originCtx) {
		return new Thunk<Object>(() -> {
			final Object value = Util.demand(lazyDecorated);
			return value instanceof DecoratedNode ? ((DecoratedNode) value).undecorate() : value;
		});
	}
}
