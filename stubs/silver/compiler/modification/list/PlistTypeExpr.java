package silver.compiler.modification.list;

import common.DecoratedNode;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PlistType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:modification:list:listTypeExpr (the rest of the Silver compiler): [te]. */
public final class PlistTypeExpr extends NTypeExpr {
	public PlistTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object lSqr, final Object te, final Object rSqr) { super(origin, isUnique, lSqr, te, rSqr); }
	@Override protected NType typerep(final DecoratedNode context) { return new PlistType(null, false, childType(context, 1)); }
}
