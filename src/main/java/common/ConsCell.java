package common;

import java.util.ArrayList;
import java.util.List;

/** A Silver list: head and tail may be lazy and are demanded on access. */
public class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() { return this == nil; }

	public Object head() {
		if (nil()) throw new common.exceptions.SilverError("head of an empty list");
		return head = Util.demand(head);
	}

	public ConsCell tail() {
		if (nil()) throw new common.exceptions.SilverError("tail of an empty list");
		final ConsCell result = (ConsCell) Util.demand(tail);
		tail = result;
		return result;
	}

	/** The elements, demanded, in order. */
	public List<Object> toList() {
		final List<Object> result = new ArrayList<>();
		for (ConsCell c = this; !c.nil(); c = c.tail()) result.add(c.head());
		return result;
	}

	/** The list of the given (possibly lazy) elements. */
	public static ConsCell fromList(final List<?> elements) {
		ConsCell result = nil;
		for (int i = elements.size() - 1; i >= 0; i--) result = new ConsCell(elements.get(i), result);
		return result;
	}

	/** The two lists joined; the second is not demanded until the first runs out. */
	public static ConsCell append(final ConsCell left, final Object right) {
		if (left.nil()) return (ConsCell) Util.demand(right);
		return new ConsCell(left.head, new Thunk<Object>(() -> append(left.tail(), right)));
	}

	@Override public String toString() { return toList().toString(); }
}
