/*
 * Tests the transAttrDefLHS production, the left side q.attr of a definition. The environment
 * holds a child c of type g:Expr, a translation attribute ast and an Int synthesized attribute
 * val. When q is a child and attr a translation attribute, it forwards to childTransAttrDefLHS
 * with its own decorated children. Otherwise it forwards to errorTransAttrDefLHS, and errors
 * carries the message. Names are built with bogusLoc, so each message starts with ??:-1:-1.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import silver.compiler.Grammars;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PchildDcl;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PsynDcl;
import silver.compiler.definition.env.PtransDcl;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.PbogusLoc;

public class TransAttrDefLHSTest {
	/**
	 * Nonterminal type g:Expr, shared by the child c and the translation attribute ast.
	 */
	static NType exprType;

	@BeforeClass public static void start() {
		Grammars.start();
		exprType = new PnonterminalType(null, false, s("g:Expr"), ConsCell.nil, false, false);
	}

	static StringCatter s(final String text) { return new StringCatter(text); }
	/**
	 * Builds a qualified name from one lowercase identifier token placed at bogusLoc.
	 */
	static PqNameId qName(final String name) { return new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(s(name), PbogusLoc.invoke(null)))); }

	/** {@code q.attr} in a production with a child c::Expr, where ast is a translation attribute and val an ordinary one. */
	static DecoratedNode decorated(final String q, final String attr) {
		// Environment for the production: c as a child value, ast as a translation attribute of
		// type g:Expr, and val as an Int synthesized attribute, in one scope over an empty
		// environment.
		final ConsCell defs = ConsCell.fromList(List.of(new PvalueDef(null, false, s("c"), new PchildDcl(null, false, s("p:c"), exprType)),
			new PattrDef(null, false, s("ast"), new PtransDcl(null, false, s("g:ast"), ConsCell.nil, exprType)),
			new PattrDef(null, false, s("val"), new PsynDcl(null, false, s("g:val"), ConsCell.nil, new PintType(null, false)))));
		// Only env and grammarName are given; the other inherited attributes of DefLHS are left
		// unset.
		return Grammars.decorate(new PtransAttrDefLHS(qName(q), new PqNameAttrOccur(null, false, qName(attr))), NDefLHS.num_inh_attrs,
			Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS, new PnewScopeEnv(false, defs, new PemptyEnv(null, false)),
			Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS, s("g"));
	}

	static String errors(final DecoratedNode d) {
		return d.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS).toString();
	}

	@Test public void aTranslationAttributeOfAChildForwardsThroughTheChildsDispatcher() {
		final DecoratedNode d = decorated("c", "ast");
		assertEquals("c", d.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS).toString());
		assertEquals("c.ast", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS).toString());
		assertEquals("silver:compiler:definition:core:childTransAttrDefLHS", d.forward().getNode().getName());
		// assertSame shows the forward receives the same decorated children, not freshly decorated
		// copies.
		assertSame("the dispatcher gets the children as decorated here", d.childDecorated(PtransAttrDefLHS.i_q), d.forward().getNode().getChild(0));
		assertSame(d.childDecorated(PtransAttrDefLHS.i_attr), d.forward().getNode().getChild(1));
		// attr is decorated with c's type as attrFor, so the occurrence is looked up on g:Expr.
		assertEquals("attr is given the type of c", "g:Expr", ((NType) d.childDecorated(PtransAttrDefLHS.i_attr).inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur)).typepp());
		assertEquals("g", d.childDecorated(PtransAttrDefLHS.i_attr).inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur).toString());
		assertEquals("[]", errors(d));
	}

	@Test public void otherwiseItForwardsToTheErrorProduction() {
		final DecoratedNode ordinary = decorated("c", "val");
		assertEquals("silver:compiler:definition:core:errorTransAttrDefLHS", ordinary.forward().getNode().getName());
		// errors prints as a list; this one holds a single error at bogusLoc.
		assertEquals("[??:-1:-1: error: 'val' is not a translation attribute, so it cannot be defined on 'c'.]", errors(ordinary));
		assertEquals("c.val", ordinary.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS).toString());
		// An undeclared attribute yields only the undeclared message, with no second error about
		// translation attributes.
		assertEquals("attrDcl, which has none, is not asked for", "[??:-1:-1: error: Attribute 'nope' is not declared.]", errors(decorated("c", "nope")));
		// An undeclared q is reported on its own, even though ast is a translation attribute.
		assertEquals("[??:-1:-1: error: Undeclared value 'd'.]", errors(decorated("d", "ast")));
	}
}
