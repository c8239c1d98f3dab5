package silver.compiler.definition.type.syntax;

import common.DecoratedNode;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:syntax:refTypeExpr (the rest of the Silver compiler): Decorated te with inhs. */
public final class PrefTypeExpr extends NTypeExpr {
	public PrefTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object decoratedKwd, final Object te, final Object withKwd, final Object inhs) { super(origin, isUnique, decoratedKwd, te, withKwd, inhs); }
	@Override protected NType typerep(final DecoratedNode context) { return new PdecoratedType(null, false, childType(context, 1), childType(context, 3)); }
}
