/*
 * Tests the fail, choice and ifThenElseComb strategy productions. Each is decorated at TopNode
 * with no inherited attributes, and the tests check its flag attributes, unparse, lifted
 * strategies, free rec variables and translations. `text` renders a translation with
 * Grammars.unparse; RecCombTest reuses it together with these attribute indices.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;

import silver.compiler.Grammars;

public class StrategyExprTest {
	@BeforeClass public static void start() { Grammars.start(); }

	static final int unparse = Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int isFail = Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int isSimple = Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int isTotal = Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int isTotalInf = Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int isTotalInProd = Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int isSuccess = Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int partial = Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int lifted = Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int liftedProdStmts = Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	static final int freeRecVars = Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr;

	static StringCatter s(final String text) { return new StringCatter(text); }

	/**
	 * Passes no inherited attributes and no forward parent.
	 */
	static DecoratedNode decorated(final Node s) {
		return s.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
	}

	/**
	 * Turns the synthesized syntax tree into source text so translations can be compared as
	 * strings.
	 */
	static String text(final DecoratedNode d, final int attribute) {
		return Grammars.unparse(d.synthesized(attribute));
	}

	/**
	 * fail is the one production here with isFail and isSimple true; its success translation is
	 * the literal false and its partial translation nothing().
	 */
	@Test public void failProduction() {
		final DecoratedNode d = decorated(new Pfail(s("f")));
		assertEquals("fail", d.synthesized(unparse).toString());
		assertEquals(true, d.synthesized(isFail));
		assertEquals(true, d.synthesized(isSimple));
		assertEquals(false, d.synthesized(isTotal));
		assertSame(ConsCell.nil, d.synthesized(lifted));
		assertSame(ConsCell.nil, d.synthesized(freeRecVars));
		assertEquals("false", text(d, isSuccess));
		assertEquals("silver:core:nothing()", text(d, partial));
		// The genName given to the constructor is stored as an annotation under its full grammar
		// name.
		assertEquals("f", d.getNode().getAnno("silver:compiler:extension:strategyattr:genName").toString());
	}

	@Test public void choice() {
		final DecoratedNode d = decorated(new Pchoice(new Pfail(s("a")), new Pfail(s("b")), s("c")));
		assertEquals("(fail <+ fail)", d.synthesized(unparse).toString());
		assertEquals("isFail and isSimple default to false", false, d.synthesized(isFail));
		assertEquals(false, d.synthesized(isSimple));
		assertEquals(false, d.synthesized(isTotalInf));
		// Choice joins its children's success translations with || and their partial translations
		// with orElse.
		assertEquals("false || false", text(d, isSuccess));
		assertEquals("silver:core:orElse(silver:core:nothing(), silver:core:nothing())", text(d, partial));
		// Demanding choice's totalTranslation reaches the fail children's, which have no equation,
		// so SilverError is thrown with that message.
		try {
			text(d, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			fail("fail has no totalTranslation, which choice's falls back on");
		} catch (final SilverError e) {
			assertEquals("Synthesized attribute silver:compiler:extension:strategyattr:totalTranslation has no equation in silver:compiler:extension:strategyattr:fail.", e.getMessage());
		}
		assertSame(ConsCell.nil, d.synthesized(lifted));
		assertSame(ConsCell.nil, d.synthesized(freeRecVars));
		// With no lifted statements from either child, the rendered text is a single newline.
		assertEquals("\n", text(d, liftedProdStmts));
		// A nested left operand gets its own parentheses in the unparse.
		assertEquals("((fail <+ fail) <+ fail)", decorated(new Pchoice(new Pchoice(new Pfail(s("a")), new Pfail(s("b")), s("c")), new Pfail(s("d")), s("e"))).synthesized(unparse).toString());
	}

	/**
	 * Each translation places the three children's translations in an if-then-else of the same
	 * shape.
	 */
	@Test public void ifThenElseComb() {
		final DecoratedNode d = decorated(new PifThenElseComb(new Pfail(s("a")), new Pfail(s("b")), new Pfail(s("c")), s("i")));
		assertEquals("if fail then fail else fail", d.synthesized(unparse).toString());
		assertEquals(false, d.synthesized(isTotal));
		assertEquals(false, d.synthesized(isTotalInProd));
		assertEquals("if false then false else false", text(d, isSuccess));
		assertEquals("if false then silver:core:nothing() else silver:core:nothing()", text(d, partial));
		assertTrue(((ConsCell) d.synthesized(lifted)).nil());
	}
}
