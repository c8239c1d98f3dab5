package silver.compiler.definition.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.PbogusLoc;

/** Stand-in for the function silver:compiler:definition:core:name (the rest of the Silver compiler): a Name for the text, as written. */
public final class Pname {
	private Pname() {}

	public static NName invoke(final OriginContext originCtx, final Object name) {
		return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((StringCatter) Util.demand(name), PbogusLoc.invoke(originCtx)));
	}
}
