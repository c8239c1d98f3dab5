/*
 * Wraps a Silver boolean as an AST leaf and forces the value when built.
 */
package silver.core;

import common.Util;

/** silver:core:booleanAST. */
public final class PbooleanAST extends NAST {
	public final Boolean value;

	public PbooleanAST(final Object value) {
		this.value = (Boolean) Util.demand(value);
	}
}
