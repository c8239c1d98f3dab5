/*
 * Converts an integer to a string using the demanded value's toString; for example 42 gives "42".
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/** ConvertiblePrim on integers: toString gives the decimal digits. */
public class Isilver_core_ConvertiblePrim_Integer {
	public NodeFactory<StringCatter> getMember_toString() {
		return new NodeFactory<StringCatter>() {
			@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Calls toString on the demanded value, so -7 gives "-7".
				return new StringCatter(Util.demandIndex(args, 0).toString());
			}
			@Override public TypeRep getType() { return FunctionTypes.fresh(1); }
		};
	}
}
