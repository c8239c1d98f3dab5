/*
 * Checks that Reflection.reify rebuilds a strategy tree from nonterminalAST data. A choice over
 * two fail strategies becomes a Pchoice that unparses, keeps its genName annotation and records
 * the AST as its origin. ASTs with the wrong child count, no annotations or the wrong type are
 * rejected with messages naming the production or types. The helpers prefix production and
 * annotation names with the grammar's full name.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.compiler.Grammars;
import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.Pchoice;
import silver.core.NAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.PstringAST;

public class ReflectionTest {
	@BeforeClass public static void start() { Grammars.start(); }

	static final String grammar = "silver:compiler:extension:strategyattr:";
	static final TypeRep strategyExpr = new BaseTypeRep(grammar + "StrategyExpr");

	static ConsCell list(final Object... elements) { return ConsCell.fromList(java.util.Arrays.asList(elements)); }

	static NAST tree(final String production, final ConsCell children, final ConsCell annotations) {
		return new PnonterminalAST(new StringCatter(grammar + production), children, annotations);
	}

	/**
	 * Annotation list with one pair: the full genName annotation name and a string AST holding the
	 * name.
	 */
	static ConsCell genName(final String name) {
		return list(new Ppair(false, new StringCatter(grammar + "genName"), new PstringAST(new StringCatter(name))));
	}

	/**
	 * One shared AST used for both children and every error case.
	 */
	static NAST failAST = tree("fail", ConsCell.nil, genName("f"));

	@Test public void aChoiceIsReifiedFromItsAST() {
		final NAST ast = tree("choice", list(failAST, failAST), genName("c"));
		final Pchoice choice = (Pchoice) Reflection.reify(ConsCell.nil, strategyExpr, ast);
		final DecoratedNode d = choice.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
		assertEquals("(fail <+ fail)", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
		assertEquals("c", choice.getAnno_silver_compiler_extension_strategyattr_genName().toString());
		// The origin is the very AST object that was reified, not a copy.
		assertSame(ast, ((PoriginOriginInfo) choice.getOrigin()).origin);
		final TypeRep variable = new VarTypeRep();
		// Reifying at a fresh type variable binds it; its toString then reads as StrategyExpr.
		Reflection.reify(ConsCell.nil, variable, ast);
		assertEquals("reifying at a type variable binds it", strategyExpr.toString(), variable.toString());
	}

	/**
	 * Returns the message of the SilverException that reify throws; a successful reify fails the
	 * test. The return after fail only satisfies the compiler.
	 */
	static String reifyError(final TypeRep type, final NAST ast) {
		try {
			Reflection.reify(ConsCell.nil, type, ast);
		} catch (final SilverException e) {
			return e.getMessage();
		}
		fail("reified");
		return null;
	}

	@Test public void mismatchesAreReportedWithTheProduction() {
		// One child where choice expects two.
		assertEquals("Production silver:compiler:extension:strategyattr:choice expected 2 child(ren), but got 1.", reifyError(strategyExpr, tree("choice", list(failAST), genName("c"))));
		// The right children but an empty annotation list.
		assertEquals("Production silver:compiler:extension:strategyattr:choice expected silver:compiler:extension:strategyattr:genName annotation(s), but got none.", reifyError(strategyExpr, tree("choice", list(failAST, failAST), ConsCell.nil)));
		// A valid StrategyExpr AST reified at the type String.
		assertEquals("reify is constructing String, but found silver:compiler:extension:strategyattr:StrategyExpr production silver:compiler:extension:strategyattr:choice AST.", reifyError(new BaseTypeRep("String"), tree("choice", list(failAST, failAST), genName("c"))));
		try {
			// A String AST as the second child: the error arrives wrapped in
			// ChildReifyTraceException, with the type mismatch as its cause.
			Reflection.reify(ConsCell.nil, strategyExpr, tree("choice", list(failAST, new PstringAST(new StringCatter("x"))), genName("c")));
			fail("reified");
		} catch (final ChildReifyTraceException e) {
			assertEquals("reify is constructing silver:compiler:extension:strategyattr:StrategyExpr, but found String AST.", e.getCause().getMessage());
		}
	}
}
