package silver.compiler.definition.type.syntax;

import common.DecoratedNode;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.core.NOriginInfo;

/** Stand-in for a silver:compiler:definition:type:syntax:TypeExpr for a set of inherited attributes, as in {lex, imp} (the rest of the Silver compiler). */
public final class PinhSetTypeExpr extends NTypeExpr {
	public PinhSetTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object names) { super(origin, isUnique, names); }
	@Override protected String unparse(final DecoratedNode context) { return typerep(context).typepp(); }
	@Override protected NType typerep(final DecoratedNode context) { return new PinhSetType(null, false, context.childAsIs(0)); }
}
