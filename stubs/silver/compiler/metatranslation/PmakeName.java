package silver.compiler.metatranslation;

import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NLocation;

/** Stand-in for the function silver:compiler:metatranslation:makeName (the rest of the Silver compiler): a Name for the text at the location. */
public final class PmakeName {
	private PmakeName() {}

	public static NName invoke(final OriginContext originCtx, final Object name, final Object location) {
		return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((StringCatter) Util.demand(name), (NLocation) Util.demand(location)));
	}
}
