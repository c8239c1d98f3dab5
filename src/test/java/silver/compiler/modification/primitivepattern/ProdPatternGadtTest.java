/*
 * Tests prodPatternGadt, the primitive-pattern case "name(binders) -> body", in a fixed env where
 * pairOf is a production and mkPair is a function of the same signature. `pattern` decorates the
 * name with only env, decorates the binders and body at TopNode, and then decorates the pattern.
 * The pattern receives env, grammar name "test", the shared empty substitution as both down and
 * final substitution, and the scrutinee and return types. Tests read errors, freeVars, upSubst and
 * the Java translation.
 */
package silver.compiler.modification.primitivepattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;

import silver.compiler.Grammars;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PfunDcl;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstringType;
import silver.compiler.definition.type.Psubstitution;
import silver.core.PbogusLoc;
import silver.core.Pnothing;

public class ProdPatternGadtTest {

	static StringCatter s(final String text) { return new StringCatter(text); }
	static PqNameId qName(final String name) { return new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(s(name), PbogusLoc.invoke(null)))); }
	/**
	 * Set once in start and shared by every test.
	 */
	static NType pairType, intType;
	static NEnv env;
	static Psubstitution empty;

	/** pairOf :: (Pair ::= a::Integer b::String) is a production and mkPair, of the same type, a function. */
	@BeforeClass public static void start() {
		Grammars.start();
		pairType = new PnonterminalType(null, false, s("test:Pair"), ConsCell.nil, true, false);
		intType = new PintType(null, false);
		// A single substitution object, so a test can check by identity that the pattern passes it
		// up unchanged.
		empty = new Psubstitution(null, false, ConsCell.nil, false);
		// The signature pairOf and mkPair share: inputs a::Integer and b::String, output
		// top::test:Pair.
		final ConsCell inputs = ConsCell.fromList(List.of(new PnamedSignatureElement(null, false, s("a"), intType, false), new PnamedSignatureElement(null, false, s("b"), new PstringType(null, false), false)));
		final PnamedSignatureElement output = new PnamedSignatureElement(null, false, s("top"), pairType, false);
		env = new PnewScopeEnv(false, ConsCell.fromList(List.of(
			new PvalueDef(null, false, s("pairOf"), new PprodDcl(null, false, new PnamedSignature(null, false, s("test:pairOf"), ConsCell.nil, inputs, output), Pnothing.singleton, false)),
			new PvalueDef(null, false, s("mkPair"), new PfunDcl(null, false, new PnamedSignature(null, false, s("test:mkPair"), ConsCell.nil, inputs, output))))), new PemptyEnv(null, false));
	}

	/** {@code name(binders) -> body} matched against a scrutinee of the type given, in a match that returns the type given. */
	static DecoratedNode pattern(final String name, final List<String> binders, final String body, final NType scrutineeType, final NType returnType) {
		// The name is decorated on its own with only env, so its lookup of pairOf, mkPair or an
		// undeclared name decides the pattern's errors.
		final DecoratedNode qn = Grammars.decorate(qName(name), NQName.num_inh_attrs, silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName, env);
		final Node ns = new PvarBinders(false, ConsCell.fromList(binders.stream().map(ProdPatternGadtTest::s).toList()));
		final Node e = new PbaseExpr(null, false, qName(body));
		// Binders and body are already decorated at TopNode, and the pattern is then decorated
		// with all six inherited attributes it reads.
		return Grammars.decorate(new PprodPatternGadt(qn, ns.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null), e.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null)), NPrimPattern.num_inh_attrs,
			Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern, env,
			Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern, s("test"),
			Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern, empty,
			Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern, empty,
			Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern, scrutineeType,
			Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern, returnType);
	}

	static String errors(final DecoratedNode d) {
		return d.synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString();
	}

	@Test public void aProductionPattern() {
		// Binding x to the Integer input and returning x makes every check pass.
		final DecoratedNode d = pattern("pairOf", List.of("x", "y"), "x", pairType, intType);
		assertEquals("pairOf(x, y) -> x", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		assertEquals("[]", errors(d));
		assertEquals("[]", d.synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		assertSame(empty, d.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
		// The translation tests the scrutinee against the Java class of test:pairOf, binds each
		// binder lazily to the child at its position, and casts the body to the return type.
		assertEquals("if(scrutineeNode instanceof test.PpairOf) { final common.Thunk<Object> x = new common.Thunk<Object>(() -> scrutinee.childAsIs(0)); "
			+ "final common.Thunk<Object> y = new common.Thunk<Object>(() -> scrutinee.childAsIs(1));  return (Integer)((Integer)x.eval()); }",
			d.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		// The binders are x and y, so the body z is reported free.
		assertEquals("a name the binders do not bind is free", "[z]", pattern("pairOf", List.of("x", "y"), "z", pairType, intType)
			.synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
	}

	@Test public void patternErrors() {
		// Each call breaks one rule: a function used as a pattern, two parameters but one binder,
		// an Integer scrutinee for a Pair pattern, a String return type for an Integer body, and a
		// name not in the env.
		assertEquals("[??:-1:-1: error: mkPair is not a production.]", errors(pattern("mkPair", List.of("x", "y"), "x", pairType, intType)));
		assertEquals("[??:-1:-1: error: pairOf has 2 parameters but 1 patterns were provided]", errors(pattern("pairOf", List.of("x"), "x", pairType, intType)));
		assertEquals("[??:-1:-1: error: pairOf has type test:Pair but we're trying to match against Integer]", errors(pattern("pairOf", List.of("x", "y"), "x", intType, intType)));
		assertEquals("[??:-1:-1: error: pattern expression should have type String instead it has type Integer]", errors(pattern("pairOf", List.of("x", "y"), "x", pairType, new PstringType(null, false))));
		assertEquals("[??:-1:-1: error: Undeclared value 'nope'.]", errors(pattern("nope", List.of("x", "y"), "x", pairType, intType)));
	}
}
