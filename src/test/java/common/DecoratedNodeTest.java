/*
 * Tests the decoration rules on real productions from the strategyattr and scopegraphs grammars.
 * It covers caching of attributes and children, how inherited attributes reach children,
 * decoration sites and forwarding. It also checks the exact messages for a missing inherited
 * attribute and a cycle. Every test decorates from TopNode and reads attributes by the integer
 * indices in the grammars' Init classes.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.exceptions.SilverError;

import silver.compiler.Grammars;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.Pchoice;
import silver.compiler.extension.strategyattr.Pfail;
import silver.compiler.extension.scopegraphs.PabsScopeAssertion;

/** The rules of decoration that the generated code rests on, through the grammars' own productions. */
public class DecoratedNodeTest {
	/**
	 * Runs the init phases of every grammar once, before any test decorates a production.
	 */
	@BeforeClass public static void start() { Grammars.start(); }

	static StringCatter s(final String text) { return new StringCatter(text); }
	/**
	 * Inherited attribute index used throughout, also as the slot in the Lazy arrays that tests
	 * fill by hand.
	 */
	static final int frame = Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr;

	@Test public void eachAttributeAndChildIsComputedOnce() {
		final DecoratedNode d = new Pchoice(new Pfail(s("a")), new Pfail(s("b")), s("c")).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
		final int partial = Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		// assertSame checks identity, so a recomputed but equal value would fail; the second read
		// must return the cached object.
		assertSame(d.synthesized(partial), d.synthesized(partial));
		assertSame(d.childDecorated(Pchoice.i_s1), d.childDecorated(Pchoice.i_s1));
	}

	@Test public void aChildGetsItsInheritedAttributesFromTheParentsEquationsAndAMissingOneIsReportedByName() {
		final Object theFrame = new Object();
		// Only frame is given at the root; every other inherited slot stays null.
		final DecoratedNode choice = Grammars.decorate(new Pchoice(new Pfail(s("a")), new Pfail(s("b")), s("c")), NStrategyExpr.num_inh_attrs, frame, theFrame);
		assertSame(theFrame, choice.childDecorated(Pchoice.i_s2).inherited(frame));
		// isOutermost was never given at the root, so this false must come from the choice
		// production's equation for its child.
		assertEquals(false, choice.childDecorated(Pchoice.i_s2).inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		try {
			// outerAttr is neither given at the root nor defined by choice for s2, so demanding it
			// throws, naming both the attribute and the production.
			choice.childDecorated(Pchoice.i_s2).inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			fail("outerAttr was not given");
		} catch (final SilverError e) {
			assertEquals("Inherited attribute silver:compiler:extension:strategyattr:outerAttr was not given to silver:compiler:extension:strategyattr:choice.", e.getMessage());
		}
	}

	@Test public void aTreeDecoratedAtADecorationSiteTakesTheInheritedAttributesItIsNotGivenFromThere() {
		final Object theFrame = new Object();
		final DecoratedNode site = Grammars.decorate(new Pfail(s("a")), NStrategyExpr.num_inh_attrs, frame, theFrame);
		// The second fail gets no inherited array, only a decoration site that returns the
		// decorated first fail, so its frame comes from there.
		assertSame(theFrame, new Pfail(s("b")).decorate(TopNode.singleton, (Lazy[]) null, context -> site).inherited(frame));
	}

	@Test public void aCircularDependencyIsReported() {
		final DecoratedNode[] self = new DecoratedNode[1];
		final Lazy[] inhs = new Lazy[NStrategyExpr.num_inh_attrs];
		// The root's frame is defined as child s1's frame, which choice takes from the root's
		// frame. Demanding it loops, and the runtime must throw instead of recursing forever.
		inhs[frame] = context -> self[0].childDecorated(Pchoice.i_s1).inherited(frame);
		// The one-element array lets the lambda refer to the node before it exists; it is set
		// before anything is demanded.
		self[0] = new Pchoice(new Pfail(s("a")), new Pfail(s("b")), s("c")).decorate(TopNode.singleton, inhs, (Lazy) null);
		try {
			self[0].inherited(frame);
			fail("the cycle was not found");
		} catch (final SilverError e) {
			assertEquals("Circular dependency on inherited attribute silver:compiler:definition:core:frame of silver:compiler:extension:strategyattr:choice.", e.getMessage());
		}
	}

	@Test public void aForwardGetsTheInheritedAttributesItHasNoEquationForFromTheForwardingNode() {
		// Fresh objects, so the assertSame calls below show the values are passed through
		// unchanged, not rebuilt.
		final Object env = new silver.compiler.definition.env.PemptyEnv(null, false), down = new Object();
		// Only env and downSubst are supplied, so the forward can get them only by falling back to
		// this forwarding node.
		final DecoratedNode d = Grammars.decorate(new PabsScopeAssertion(null, false, null, null, new silver.compiler.definition.core.PerrorExpr(null, false, ConsCell.nil), false), NProductionStmt.num_inh_attrs,
			silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt, env,
			silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt, down);
		assertSame(env, d.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
		assertSame("forward.downSubst = e.upSubst, which is e.downSubst = top.downSubst", down,
			d.forward().inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt));
		// The forward records the node that forwarded to it as its parent.
		assertSame(d, d.forward().getForwardParent());
	}
}
