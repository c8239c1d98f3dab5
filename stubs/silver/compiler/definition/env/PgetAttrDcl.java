package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/** Stand-in for the function silver:compiler:definition:env:getAttrDcl (the rest of the Silver compiler). */
public final class PgetAttrDcl {
	private PgetAttrDcl() {}

	public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object env) {
		return ((NEnv) Util.demand(env)).lookup(false, Util.demand(name).toString());
	}
}
