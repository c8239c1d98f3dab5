/*
 * Wraps a Silver string as an AST leaf, forced to a StringCatter when built.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/** silver:core:stringAST. */
public final class PstringAST extends NAST {
	public final StringCatter value;

	public PstringAST(final Object value) {
		this.value = (StringCatter) Util.demand(value);
	}
}
