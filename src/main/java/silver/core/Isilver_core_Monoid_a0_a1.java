package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;

/** Monoid on {@code f a} for a Plus f: mempty is empty, and concat appends a list of them with alt. */
public class Isilver_core_Monoid_a0_a1 {
	private final CPlus plus;

	public Isilver_core_Monoid_a0_a1(final CPlus plus) {
		this.plus = plus;
	}

	public Object getMember_mempty() { return plus.getMember_empty(); }

	public NodeFactory<Object> getMember_concat() {
		return new NodeFactory<Object>() {
			@Override public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return concat(originCtx, (ConsCell) Util.demandIndex(args, 0));
			}
			@Override public final TypeRep getType() { return FunctionTypes.fresh(1); }
		};
	}

	private Object concat(final OriginContext originCtx, final ConsCell values) {
		if (values.nil()) return getMember_mempty();
		return plus.getSuper_silver_core_Alt().getMember_alt().invoke(originCtx, new Object[] {values.head(), new Thunk<Object>(() -> concat(originCtx, values.tail()))}, null);
	}
}
