package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:exprInhsCons (the rest of the Silver compiler). */
public final class PexprInhsCons extends NExprInhs {
	public PexprInhsCons(final NOriginInfo origin, final boolean isUnique, final Object h, final Object t) { super(origin, isUnique, h, t); }
}
