/*
 * Semigroup on strings: append demands both arguments and joins them into one StringCatter.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/** Semigroup on strings: append concatenates. */
public class Isilver_core_Semigroup_String {
	public NodeFactory<StringCatter> getMember_append() {
		return new NodeFactory<StringCatter>() {
			@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Casts both demanded arguments to StringCatter before joining; append("ab", "c")
				// gives "abc".
				return new StringCatter((StringCatter) Util.demandIndex(args, 0), (StringCatter) Util.demandIndex(args, 1));
			}
			@Override public TypeRep getType() { return FunctionTypes.fresh(2); }
		};
	}
}
