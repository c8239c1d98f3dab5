package silver.compiler.definition.core;

import common.DecoratedNode;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:errorExpr (the rest of the Silver compiler): an expression that only reports messages. */
public final class PerrorExpr extends NExpr {
	public PerrorExpr(final NOriginInfo origin, final boolean isUnique, final Object messages) { super(origin, isUnique, messages); }
	@Override protected String unparse(final DecoratedNode context) { return "{- errors: " + context.childAsIs(0) + " -}"; }
}
