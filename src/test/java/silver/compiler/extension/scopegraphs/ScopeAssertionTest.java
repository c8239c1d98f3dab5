/*
 * Tests the scopegraphs extension's scope-assertion and edge-assertion productions. Each test
 * builds abstract or concrete production statements directly, decorates them in an environment of
 * inherited-attribute declarations, and compares their unparse and error attributes as strings.
 * Nodes built here have null origins and bogus token locations, so their errors print "??:-1:-1".
 * Only a node whose origin leads to a parsed origin, directly, lazily, or through a forward,
 * reports "S.sv:4:2". `decorated` is the only place the env inherited attribute is supplied, and a
 * forward is checked by demanding its attributes through `forward()`.
 */
package silver.compiler.extension.scopegraphs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import silver.compiler.Grammars;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PinhDcl;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PlistType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.syntax.PinhSetTypeExpr;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.core.PbogusLoc;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;
import silver.core.PparsedOriginInfo;

public class ScopeAssertionTest {
	/**
	 * Runs once, before any node in this class is decorated or looked up through RTTIManager.
	 */
	@BeforeClass public static void start() { Grammars.start(); }

	/**
	 * Shared source location for parsed origins and tokens; an error placed at it prints as
	 * "S.sv:4:2".
	 */
	static final Ploc loc = new Ploc(s("S.sv"), 4, 2, 4, 24, 40, 62);
	/**
	 * Indices of the unparse, errors and env attributes on ProductionStmt, passed to `synthesized`
	 * and to `Grammars.decorate`.
	 */
	static final int unparse = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt;
	static final int errors = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt;
	static final int env = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt;

	static StringCatter s(final String text) { return new StringCatter(text); }
	/**
	 * Goes through `List.of`, so a null element throws before any ConsCell is built.
	 */
	static ConsCell list(final Object... elements) { return ConsCell.fromList(List.of(elements)); }
	static TIdLower_t id(final String name) { return new TIdLower_t(s(name), PbogusLoc.invoke(null)); }
	static PnameIdLower name(final String name) { return new PnameIdLower(null, false, id(name)); }
	static PbaseExpr var(final String name) { return new PbaseExpr(null, false, new PqNameId(null, false, name(name))); }
	/**
	 * The order of the names is kept, and it is the order the unparse and the forwarded
	 * declarations show, as in "{lex, imp}" and then s_lex before s_imp.
	 */
	static PinhSetTypeExpr inhSet(final String... names) { return new PinhSetTypeExpr(null, false, list(java.util.Arrays.stream(names).map(ScopeAssertionTest::s).toArray())); }

	/** [Decorated silver:compiler:extension:scopegraphs:Scope with {names}] */
	static NType scopeList(final String... names) {
		// The type the assertion's check requires of every inherited attribute in a set; the Scope
		// nonterminal is named in full.
		return new PlistType(null, false, new PdecoratedType(null, false, new PnonterminalType(null, false, s("silver:compiler:extension:scopegraphs:Scope"), ConsCell.nil, false, false),
			new PinhSetType(null, false, list(java.util.Arrays.stream(names).map(ScopeAssertionTest::s).toArray()))));
	}

	/** Decorated in an environment where each name is an inherited attribute of the type given after it. */
	static DecoratedNode decorated(final Node stmt, final Object... nameTypePairs) {
		// Arguments alternate as name then type, so an odd count fails with an index error when
		// the last name has no type after it.
		ConsCell defs = ConsCell.nil;
		// Each pair becomes an attribute definition with an inherited declaration of the given
		// type; prepending puts later pairs first in the list.
		for (int i = 0; i < nameTypePairs.length; i += 2) defs = new ConsCell(new PattrDef(null, false, s((String) nameTypePairs[i]), new PinhDcl(null, false, s((String) nameTypePairs[i]), ConsCell.nil, nameTypePairs[i + 1])), defs);
		// env is the only inherited attribute supplied: a new scope over the empty environment
		// holding the definitions above.
		return Grammars.decorate(stmt, NProductionStmt.num_inh_attrs, env, new PnewScopeEnv(false, defs, new PemptyEnv(null, false)));
	}

	static String errorsOf(final DecoratedNode d) {
		// Renders the errors list with Java's List.toString, so "[]" means no errors.
		return ((ConsCell) d.synthesized(errors)).toList().toString();
	}

	/**
	 * The forward declares s as a decorated mkScope() with each inherited attribute bound to a
	 * collection named s_<attribute>. Each collection uses ++ and starts at [], one per attribute,
	 * in the order of the set.
	 */
	@Test public void aWellTypedScopeAssertionDeclaresTheScopeAndOneCollectionPerInheritedAttribute() {
		final DecoratedNode d = decorated(new PabsScopeAssertion(null, false, inhSet("lex"), name("s"), var("x"), true), "lex", scopeList("lex"));
		assertEquals("scope <{lex}>s -> x;", d.synthesized(unparse).toString());
		assertEquals("[]", errorsOf(d));
		assertEquals("production attribute s::Decorated Scope with {lex} = decorate mkScope() with {lex = s_lex;};\n"
			+ "production attribute s_lex::[Decorated silver:compiler:extension:scopegraphs:Scope with {lex}] with ++;\ns_lex := [];", d.forward().synthesized(unparse).toString());
		// Both attributes are declared with the same two-name set, so each passes the type check.
		final DecoratedNode two = decorated(new PabsScopeAssertion(null, false, inhSet("lex", "imp"), name("s"), var("x"), true), "lex", scopeList("lex", "imp"), "imp", scopeList("lex", "imp"));
		assertEquals("[]", errorsOf(two));
		assertEquals("production attribute s::Decorated Scope with {lex, imp} = decorate mkScope() with {lex = s_lex; imp = s_imp;};\n"
			+ "production attribute s_lex::[Decorated silver:compiler:extension:scopegraphs:Scope with {lex, imp}] with ++;\ns_lex := [];\n"
			+ "production attribute s_imp::[Decorated silver:compiler:extension:scopegraphs:Scope with {lex, imp}] with ++;\ns_imp := [];", two.forward().synthesized(unparse).toString());
	}

	@Test public void scopeAssertionErrors() {
		// lex is declared Integer instead of a Scope list; with no origin, the error has the
		// ??:-1:-1 location.
		final DecoratedNode wrongType = decorated(new PabsScopeAssertion(null, false, inhSet("lex"), name("s"), var("x"), true), "lex", new PintType(null, false));
		assertEquals("[??:-1:-1: error: Inherited attributes for scope<{lex}> must have type [Decorated silver:compiler:extension:scopegraphs:Scope with {lex}]]", errorsOf(wrongType));
		final Object parsed = new PerrorExpr(new PparsedOriginInfo(loc), false, ConsCell.nil);
		// The origin wraps a Thunk whose value is an error expression with a parsed origin at loc,
		// so the error moves to S.sv:4:2 once that thunk is forced.
		final DecoratedNode builtFromParsed = decorated(new PabsScopeAssertion(new PoriginOriginInfo(new Thunk<Object>(() -> parsed), true, ConsCell.nil, OriginsUtil.SET_AT_CONSTRUCTION_OIT), false, inhSet("lex"), name("s"), var("x"), true), "lex", new PintType(null, false));
		assertEquals("an origin given lazily is followed", "[S.sv:4:2: error: Inherited attributes for scope<{lex}> must have type [Decorated silver:compiler:extension:scopegraphs:Scope with {lex}]]", errorsOf(builtFromParsed));
		// An Integer type expression has kind *, not InhSet; no attributes are declared, and the
		// unparse still prints the argument as written.
		final DecoratedNode wrongKind = decorated(new PabsScopeAssertion(null, false, new PintegerTypeExpr(null, false, new TInteger_tkwd(s("Integer"), loc)), name("s"), var("x"), true));
		assertEquals("[??:-1:-1: error: Type argument for scope must to have kind InhSet an argument was given of kind *]", errorsOf(wrongKind));
		assertEquals("scope <Integer>s -> x;", wrongKind.synthesized(unparse).toString());
		// syn has no declaration in the env, so only lex is checked against the Scope list type.
		final DecoratedNode notInherited = decorated(new PabsScopeAssertion(null, false, inhSet("lex", "syn"), name("s"), var("x"), true), "lex", scopeList("lex", "syn"));
		assertEquals("an attribute that is not inherited is left out of the type check", "[]", errorsOf(notInherited));
	}

	/**
	 * The concrete forms are checked through their forwards to the abstract productions.
	 */
	@Test public void concreteAssertionsForwardToTheAbstractOnes() {
		// This form has no datum; its unparse shows "{- errors: [] -}" in the datum position.
		// Because the statement has a parsed origin, the forwarded error is placed at S.sv:4:2.
		final DecoratedNode noDatum = decorated(new PscopeAssertionNoDatum(new PparsedOriginInfo(loc), false, new TScope_t(s("scope"), loc), new TLT_t(s("<"), loc), inhSet("lex"), new TGT_t(s(">"), loc), name("s"), new TSemi_t(s(";"), loc)), "lex", new PintType(null, false));
		assertEquals("scope <{lex}>s -> {- errors: [] -};", noDatum.synthesized(unparse).toString());
		assertEquals("the error comes through the forward, located where the statement was parsed",
			"[S.sv:4:2: error: Inherited attributes for scope<{lex}> must have type [Decorated silver:compiler:extension:scopegraphs:Scope with {lex}]]", errorsOf(noDatum));
		final DecoratedNode datum = decorated(new PscopeAssertionDatum(null, false, new TScope_t(s("scope"), loc), new TLT_t(s("<"), loc), inhSet("lex"), new TGT_t(s(">"), loc), name("s"), new TArrow_t(s("->"), loc), var("x"), new TSemi_t(s(";"), loc)), "lex", scopeList("lex"));
		assertEquals("scope <{lex}>s -> x;", datum.synthesized(unparse).toString());
		// The forward built from the datum form has its hasExpr child set to true.
		assertEquals(true, datum.forward().getNode().getChild(PabsScopeAssertion.i_hasExpr));
		final DecoratedNode edge = decorated(new PedgeAssertionLocal(null, false, new PqNameId(null, false, name("s")), new TEdgeLeft_t(s("-["), loc), id("lex"), new TEdgeRight_t(s("]->"), loc), var("x"), new TSemi_t(s(";"), loc)));
		// The label identifier token becomes the lab child of the forward.
		assertEquals("lex", edge.forward().getNode().getChild(PabsEdgeAssertionLocal.i_lab).toString());
		assertEquals("local attribute s::Integer;", edge.synthesized(unparse).toString());
		assertEquals("[]", errorsOf(edge));
	}

	/**
	 * Looks up every production and terminal of the extension by its full name, and checks that
	 * mkScope's factory returns its singleton.
	 */
	@Test public void theScopeGrammarIsRegistered() {
		assertSame(PmkScope.singleton, PmkScope.factory.invoke(null, new Object[0], null));
		assertSame(NScope.nonterminalton, RTTIManager.getNonterminalton("silver:compiler:extension:scopegraphs:Scope"));
		for (final String production : new String[] {"mkScope", "absScopeAssertion", "absEdgeAssertionLocal", "scopeAssertionNoDatum", "scopeAssertionDatum", "edgeAssertionLocal"}) {
			assertEquals("silver:compiler:extension:scopegraphs:" + production, RTTIManager.getProdleton("silver:compiler:extension:scopegraphs:" + production).getName());
		}
		for (final String terminal : new String[] {"Scope_t", "Arrow_t", "EdgeLeft_t", "EdgeRight_t"}) {
			assertEquals("silver:compiler:extension:scopegraphs:" + terminal, RTTIManager.getTerminalton("silver:compiler:extension:scopegraphs:" + terminal).getName());
		}
	}
}
