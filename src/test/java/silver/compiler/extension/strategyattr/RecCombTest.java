/*
 * Tests the recComb strategy expression, "rec x -> body". Its translation depends on whether it is
 * outermost and whether the attribute it lifts is declared total. `decorated` supplies the
 * inherited attributes: isOutermost, outerAttr set to myAttr, empty rec-variable environments, a
 * production frame whose left side top has type T, and an env declaring the named strategy
 * attributes. An outermost rec lifts nothing, while an inner one lifts its body as
 * <genName>_rec_body and its translations refer to top.<genName>_rec_body. Attribute indices and
 * the `text` renderer come from StrategyExprTest.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import silver.compiler.Grammars;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Ppair;
import silver.core.PbogusLoc;

public class RecCombTest {
	@BeforeClass public static void start() { Grammars.start(); }

	/**
	 * Indices of the inherited attributes `decorated` supplies and of totalTranslation, all on
	 * StrategyExpr.
	 */
	static final int outermost = Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int outerAttr = Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int nameEnv = Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int totalEnv = Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int frame = Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int env = Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int total = Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;

	static StringCatter s(final String text) { return new StringCatter(text); }

	/**
	 * genName is the prefix of the lifted attribute: "g" gives g_rec_body.
	 */
	static PrecComb rec(final String variable, final NStrategyExpr body, final String genName) {
		return new PrecComb(new PnameIdLower(null, false, new TIdLower_t(s(variable), PbogusLoc.invoke(null))), body, s(genName));
	}

	/** Decorated in a production whose left side is {@code top} of type T, with the named strategy attributes total. */
	static DecoratedNode decorated(final NStrategyExpr strategy, final boolean isOutermost, final String... totalAttributes) {
		ConsCell defs = ConsCell.nil;
		// Declares each name as a strategy attribute with the true flag; in these tests, declaring
		// g_rec_body this way turns the partial translations into total ones.
		for (final String attribute : totalAttributes) defs = new ConsCell(new PattrDef(null, false, s(attribute), new PstrategyDcl(null, false, s(attribute), true, null)), defs);
		final PnamedSignature signature = new PnamedSignature(null, false, s("p"), ConsCell.nil, ConsCell.nil,
			new PnamedSignatureElement(null, false, s("top"), new PnonterminalType(null, false, s("T"), ConsCell.nil, false, false), false));
		// The T in the total translation's error message comes from the type of top in this
		// signature.
		return Grammars.decorate(strategy, NStrategyExpr.num_inh_attrs, outermost, isOutermost, outerAttr, s("myAttr"), nameEnv, ConsCell.nil, totalEnv, ConsCell.nil,
			frame, new PproductionContext(null, false, signature), env, new PnewScopeEnv(false, defs, new PemptyEnv(null, false)));
	}

	static String text(final DecoratedNode d, final int attribute) { return StrategyExprTest.text(d, attribute); }

	static List<Object> liftedNames(final DecoratedNode d) {
		// Keeps only the first half of each lifted pair, the name of the lifted attribute.
		return ((ConsCell) d.synthesized(StrategyExprTest.lifted)).toList().stream().map(p -> ((Ppair) p).getAnno_silver_core_fst().toString()).map(Object.class::cast).toList();
	}

	@Test public void outermostRecTranslatesAsItsBody() {
		final DecoratedNode d = decorated(rec("x", new Pfail(s("f")), "g"), true);
		assertEquals("rec x -> (fail)", d.synthesized(StrategyExprTest.unparse).toString());
		// For an outermost rec, the local sName is outerAttr's value, myAttr.
		assertEquals("myAttr", d.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb).toString());
		assertEquals(List.of(), liftedNames(d));
		assertEquals("false", text(d, StrategyExprTest.isSuccess));
		assertEquals("silver:core:nothing()", text(d, StrategyExprTest.partial));
		assertEquals(false, d.synthesized(StrategyExprTest.isTotalInf));
		assertEquals(ConsCell.nil, d.synthesized(StrategyExprTest.freeRecVars));
	}

	@Test public void innerRecIsLiftedToAPartialAttribute() {
		// Not outermost and g_rec_body not declared total, so the body is lifted and referred to
		// as a partial attribute.
		final DecoratedNode d = decorated(rec("x", new Pfail(s("f")), "g"), false);
		assertEquals(List.of("g_rec_body"), liftedNames(d));
		// The second half of the lifted pair is the decorated body, which unparses as fail.
		final Ppair liftedStrategy = (Ppair) ((ConsCell) d.synthesized(StrategyExprTest.lifted)).head();
		assertEquals("fail", ((DecoratedNode) liftedStrategy.getAnno_silver_core_snd()).synthesized(StrategyExprTest.unparse).toString());
		// top.g_rec_body is a Maybe here: success is its isJust, and the total translation unwraps
		// it with fromMaybe and a runtime error naming T.
		assertEquals("top.g_rec_body.silver:core:isJust", text(d, StrategyExprTest.isSuccess));
		assertEquals("top.g_rec_body", text(d, StrategyExprTest.partial));
		assertEquals("silver:core:fromMaybe(silver:core:error(\"The total strategy attribute failed to give a T\"), top.g_rec_body)", text(d, total));
	}

	@Test public void innerRecOfATotalAttribute() {
		// Declaring g_rec_body total makes success the literal true, wraps the partial translation
		// in just, and uses the attribute directly as the total translation.
		final DecoratedNode d = decorated(rec("x", new Pfail(s("f")), "g"), false, "g_rec_body");
		assertEquals("true", text(d, StrategyExprTest.isSuccess));
		assertEquals("silver:core:just(top.g_rec_body)", text(d, StrategyExprTest.partial));
		assertEquals("top.g_rec_body", text(d, total));
	}

	@Test public void recsInsideOtherStrategiesGetTheEnvironmentAndOuterAttributeFromTheirParents() {
		// a_rec_body is undeclared and so partial, while b_rec_body is declared total. The
		// choice's partial translation therefore wraps only b in just, and its success test ORs
		// a's isJust with true.
		final DecoratedNode choice = decorated(new Pchoice(rec("x", new Pfail(s("f")), "a"), rec("y", new Pfail(s("f")), "b"), s("c")), true, "b_rec_body");
		assertEquals(List.of("a_rec_body", "b_rec_body"), liftedNames(choice));
		assertEquals("silver:core:orElse(top.a_rec_body, silver:core:just(top.b_rec_body))", text(choice, StrategyExprTest.partial));
		assertEquals("top.a_rec_body.silver:core:isJust || true", text(choice, StrategyExprTest.isSuccess));
		// The inner rec inherits isOutermost true from its parent, so both names follow outerAttr.
		final DecoratedNode nested = decorated(rec("x", rec("y", new Pfail(s("f")), "i"), "o"), true);
		assertEquals("rec x -> (rec y -> (fail))", nested.synthesized(StrategyExprTest.unparse).toString());
		assertEquals("the inner rec is outermost too, so it is named after outerAttr and lifts nothing", List.of(), liftedNames(nested));
	}
}
