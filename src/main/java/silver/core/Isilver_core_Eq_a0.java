/*
 * Implements Eq for a nonterminal whose trees compare themselves, given two attribute indices.
 * Each call to eq decorates the first argument with the second as its compareTo inherited
 * attribute. It then reads the isEqual synthesized attribute as the Boolean result.
 */
package silver.core;

import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

/** Eq on a nonterminal that compares itself: x == y is x's isEqual when x is given y as compareTo. */
public class Isilver_core_Eq_a0 implements CEq {
	private final int compareTo;
	private final int isEqual;

	public Isilver_core_Eq_a0(final int compareTo, final int isEqual) {
		this.compareTo = compareTo;
		this.isEqual = isEqual;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Node x = (Node) Util.demandIndex(args, 0);
				// Only compareTo is supplied; populateInh fills the rest of the array. The lazy
				// demands args[1] only if an equation of x reads compareTo.
				final Lazy[] inhs = Util.populateInh(x.getNumberOfInhAttrs(), new int[] {compareTo}, new Lazy[] {context -> Util.demandIndex(args, 1)});
				return (Boolean) x.decorate(TopNode.singleton, inhs, (Lazy) null).synthesized(isEqual);
			}
			@Override public TypeRep getType() { return FunctionTypes.fresh(2); }
		};
	}
}
