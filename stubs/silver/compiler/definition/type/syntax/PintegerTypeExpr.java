package silver.compiler.definition.type.syntax;

import common.DecoratedNode;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PintType;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:syntax:integerTypeExpr (the rest of the Silver compiler). */
public final class PintegerTypeExpr extends NTypeExpr {
	public PintegerTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object integerKwd) { super(origin, isUnique, integerKwd); }
	@Override protected NType typerep(final DecoratedNode context) { return new PintType(null, false); }
}
