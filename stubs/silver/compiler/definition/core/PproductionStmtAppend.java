package silver.compiler.definition.core;

import common.DecoratedNode;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:productionStmtAppend (the rest of the Silver compiler). */
public final class PproductionStmtAppend extends NProductionStmt {
	public PproductionStmtAppend(final NOriginInfo origin, final boolean isUnique, final Object h, final Object t) { super(origin, isUnique, h, t); }
	@Override protected String unparse(final DecoratedNode context) { return text(context, 0) + "\n" + text(context, 1); }
}
