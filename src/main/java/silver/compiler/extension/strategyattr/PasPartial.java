package silver.compiler.extension.strategyattr;

import common.OriginContext;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;

/** asPartial: the value of a total strategy as a partial one, {@code silver:core:just(e)}. */
public final class PasPartial {
	private PasPartial() {}

	public static NExpr invoke(final OriginContext originCtx, final Object e) {
		return PasTotal.application(originCtx, "silver:core:just",
			new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, e)));
	}
}
