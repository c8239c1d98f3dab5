/*
 * Builds Silver expression trees that adapt strategy results. invoke turns a partial result e into
 * a total one of type t: fromMaybe(error("..."), e). The failure message names t's pretty-printed
 * type. application builds a call f(args) from a qualified name and an argument list. The tokens
 * get bogus locations, and each new node gets a fresh construction origin.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.NType;
import silver.core.PbogusLoc;

/**
 * asTotal: the value of a partial strategy where a total one of type {@code t} is needed,
 * {@code silver:core:fromMaybe(silver:core:error("..."), e)}: an error when the strategy fails.
 */
public final class PasTotal {
	private PasTotal() {}

	public static NExpr invoke(final OriginContext originCtx, final Object t, final Object e) {
		// Decorates the type with no inherited attributes to read typepp, the printed type used in
		// the message.
		final Object typepp = ((NType) Util.demand(t)).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		// The quotes belong to the literal token text; for typepp "Integer" the token is "The
		// total strategy attribute failed to give a Integer" in quotes.
		final NExpr message = new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
			new TString_t(new StringCatter("\"The total strategy attribute failed to give a " + typepp + "\""), PbogusLoc.invoke(originCtx)));
		// The argument list is built as one then snoc, so error(...) comes first and e second,
		// matching fromMaybe(default, maybe).
		return application(originCtx, "silver:core:fromMaybe", new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
			new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
				application(originCtx, "silver:core:error", new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, message))))),
			new TComma_t(new StringCatter(","), PbogusLoc.invoke(originCtx)),
			new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, e)));
	}

	/** {@code f(args)}. */
	static NExpr application(final OriginContext originCtx, final String f, final Object args) {
		// The parentheses are synthesized tokens, and args must already be an argument-list node.
		return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
			new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, new StringCatter(f))),
			new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx)), args, new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx)));
	}
}
