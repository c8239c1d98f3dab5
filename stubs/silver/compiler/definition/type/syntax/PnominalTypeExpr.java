package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:syntax:nominalTypeExpr (the rest of the Silver compiler): a nonterminal type, by the name written. */
public final class PnominalTypeExpr extends NTypeExpr {
	public PnominalTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object q) { super(origin, isUnique, q); }
	@Override protected NType typerep(final DecoratedNode context) { return new PnonterminalType(null, false, new StringCatter(text(context, 0)), ConsCell.nil, false, false); }
}
