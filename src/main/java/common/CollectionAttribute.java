package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The equation of a collection attribute in one production: its base ({@code :=}) and its pieces
 * ({@code <-}), combined in that order by the attribute's operator.
 */
public abstract class CollectionAttribute implements Lazy {
	protected final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<>();

	protected CollectionAttribute(final int index) {
		this.index = index;
	}

	public void setBase(final Lazy base) { this.base = base; }

	public void addPiece(final Lazy piece) { pieces.add(piece); }

	/** The attribute's operator. */
	protected abstract Object append(DecoratedNode context, Object left, Object right);

	@Override
	public Object eval(final DecoratedNode context) {
		Object result = base == null ? null : base.eval(context);
		for (final Lazy piece : pieces) {
			result = result == null ? piece.eval(context) : append(context, result, piece.eval(context));
		}
		return result;
	}
}
