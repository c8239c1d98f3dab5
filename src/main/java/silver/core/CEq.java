/*
 * Eq type class: implementers supply eq, and neq is derived by calling eq with the same arguments
 * and negating the Boolean result.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/** The silver:core:Eq type class: eq, and neq as its negation. */
public interface CEq {
	NodeFactory<? extends Object> getMember_eq();

	default NodeFactory<? extends Object> getMember_neq() {
		return new NodeFactory<Boolean>() {
			@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Gets eq fresh on each call and passes the arguments unchanged, with named
				// arguments null.
				return !(Boolean) getMember_eq().invoke(originCtx, args, null);
			}
			@Override public TypeRep getType() { return FunctionTypes.fresh(2); }
		};
	}
}
