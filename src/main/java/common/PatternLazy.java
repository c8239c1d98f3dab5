package common;

/** The body of a pattern match, applied at once to the decorated scrutinee. */
public interface PatternLazy<S, T> {
	T eval(DecoratedNode context, S scrutinee);
}
