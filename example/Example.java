/*
 * Drives Silver compiler grammars directly from Java. main first initializes four grammars in
 * three phases, then runs seven demos in turn. Most demos build trees by hand, decorate them with
 * inherited attributes and print synthesized attributes, forwards, errors, translations or
 * reflection results. All decoration goes through one helper, decorate, which turns index–value
 * pairs into constant Lazy equations. decorateStrategy and decorateStatement wrap that helper with
 * the context each demo needs, and function wraps a Java lambda as a NodeFactory for the apply
 * demo. The demos share only the global origin context and one source location.
 */
import java.util.function.Function;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Terminal;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtransAttrDefLHS;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PchildDcl;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PinhDcl;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.env.PsynDcl;
import silver.compiler.definition.env.PtransDcl;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PlistType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstringType;
import silver.compiler.definition.type.Psubstitution;
import silver.compiler.definition.type.syntax.PinhSetTypeExpr;
import silver.compiler.extension.scopegraphs.TArrow_t;
import silver.compiler.extension.scopegraphs.TEdgeLeft_t;
import silver.compiler.extension.scopegraphs.PedgeAssertionLocal;
import silver.compiler.extension.scopegraphs.PmkScope;
import silver.compiler.extension.scopegraphs.PscopeAssertionDatum;
import silver.compiler.extension.scopegraphs.TEdgeRight_t;
import silver.compiler.extension.scopegraphs.TScope_t;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.Pchoice;
import silver.compiler.extension.strategyattr.Pfail;
import silver.compiler.extension.strategyattr.PifThenElseComb;
import silver.compiler.extension.strategyattr.PrecComb;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.PprodPatternGadt;
import silver.compiler.modification.primitivepattern.PvarBinders;
import silver.core.Isilver_core_Apply_Fn_3__a0_a1_a2;
import silver.core.Isilver_core_Apply_Fn_4__a0_a1_a2_a3;
import silver.core.Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4;
import silver.core.NAST;
import silver.core.Ploc;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.Pnothing;
import silver.core.PparsedOriginInfo;
import silver.core.Ppair;

/** Starts the grammars the way the compiler does, then builds, decorates and prints terms of each part of the fragment. */
public final class Example {
	/**
	 * Origin context passed to every NodeFactory.invoke call made here.
	 */
	private static final OriginContext ctx = OriginContext.GLOBAL_CONTEXT;
	/**
	 * One source span shared by every terminal these demos build, so the printed locations are all
	 * the same.
	 */
	private static final Ploc loc = new Ploc(s("Example.sv"), 1, 0, 1, 5, 0, 5);

	public static void main(final String[] args) {
		// Each phase runs for all four grammars before the next phase starts: every initAllStatics
		// call, then every init call, then every postInit call.
		silver.core.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.compiler.extension.scopegraphs.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		silver.core.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.compiler.extension.scopegraphs.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		silver.core.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		silver.compiler.extension.scopegraphs.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();

		// The demos are independent; each prints its own lines, in this order.
		apply();
		terminals();
		strategies();
		scopes();
		translationAttributes();
		gadtPattern();
		reflection();
	}

	/** ap(f, g)(x...) = f(x...)(g(x...)); here g sums its arguments and f(x...) multiplies by their count. */
	private static void apply() {
		// Row i holds the arguments for aps[i], so the arities are 3, 4 and 5.
		final Object[][] argsByArity = {{1, 2, 3}, {1, 2, 3, 4}, {1, 2, 3, 4, 5}};
		final NodeFactory<?>[] aps = {new Isilver_core_Apply_Fn_3__a0_a1_a2().getMember_ap(), new Isilver_core_Apply_Fn_4__a0_a1_a2_a3().getMember_ap(), new Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4().getMember_ap()};
		for (int i = 0; i < aps.length; i++) {
			final int arity = argsByArity[i].length;
			// sum adds its already demanded arguments; every argument must be an Integer or the
			// cast fails.
			final NodeFactory<Object> sum = function(xs -> { int s = 0; for (final Object x : xs) s += (Integer) x; return s; });
			// scale ignores its own arguments and returns a one-argument function that multiplies
			// by the arity. Tracing {1, 2, 3}: sum gives 6, scale gives ys -> ys[0] * 3, and the
			// result is 18. The rows {1, 2, 3, 4} and {1, 2, 3, 4, 5} give 10 * 4 = 40 and 15 * 5
			// = 75.
			final NodeFactory<Object> scale = function(xs -> function(ys -> (Integer) ys[0] * arity));
			// ap gets f and g positionally and no named arguments. The result is cast to a
			// NodeFactory so that it can then be invoked with the row's arguments.
			final NodeFactory<?> applied = (NodeFactory<?>) aps[i].invoke(ctx, new Object[] {scale, sum}, null);
			// The callee receives a copy of the row, not the row stored in argsByArity.
			System.out.println("ap(scale, sum) on " + java.util.Arrays.toString(argsByArity[i]) + " = " + applied.invoke(ctx, argsByArity[i].clone(), null));
		}
	}

	private static void terminals() {
		// Three terminals are made with constructors and one through its terminalton's construct,
		// all at loc.
		for (final Terminal t : new Terminal[] {new TScope_t(s("scope"), loc), new TArrow_t(s("->"), loc),
				new TEdgeLeft_t(s("-["), loc), TEdgeRight_t.terminalton.construct(s("]->"), loc)}) {
			System.out.println(t.getName() + " '" + t.lexeme + "' at " + t.location);
		}
	}

	private static void strategies() {
		// Index of the unparse attribute on StrategyExpr, read after each decoration.
		final int unparse = silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		// Kept parallel to names, so translations[i] is printed under names[i].
		final int[] translations = {
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr,
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr,
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr};
		final String[] names = {"isSuccessTranslation", "partialTranslation", "totalTranslation"};
		// The last string argument of each node is its generated name, as rec's genName parameter
		// shows. The last entry wraps each fail in its own rec, and it is the only entry for which
		// the loop below prints a third translation.
		final NStrategyExpr[] strategies = {new Pfail(s("f")), new Pchoice(new Pfail(s("f1")), new Pfail(s("f2")), s("c")),
			new PifThenElseComb(new Pfail(s("f1")), new Pfail(s("f2")), new Pfail(s("f3")), s("i")),
			rec("x", new Pfail(s("f")), "r"), new Pchoice(rec("x", new Pfail(s("f")), "a"), rec("y", new Pfail(s("f")), "b"), s("c"))};
		for (final NStrategyExpr strategy : strategies) {
			// Each strategy is decorated as the outermost strategy of myAttr, with empty rec
			// environments.
			final DecoratedNode d = decorateStrategy(strategy);
			System.out.println(d.synthesized(unparse));
			// liftedStrategies is a list of Ppair values; only the first component of each pair is
			// printed.
			System.out.println("  liftedStrategies: " + ((ConsCell) d.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList().stream().map(p -> ((Ppair) p).getAnno_silver_core_fst()).toList());
			// fail has no totalTranslation, so only the strategy whose fails are under inner recs has one.
			for (int i = 0; i < (strategy == strategies[strategies.length - 1] ? 3 : 2); i++) System.out.println("  " + names[i] + ": " + unparseExpr(d.synthesized(translations[i])));
		}
	}

	private static void scopes() {
		final int unparse = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt;
		final int errors = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt;
		// The type [Decorated Scope with {lex}]: a list of Scope trees decorated with the lex
		// inherited set.
		final NType scopeList = new PlistType(null, false, new PdecoratedType(null, false,
			new PnonterminalType(null, false, s("silver:compiler:extension:scopegraphs:Scope"), ConsCell.nil, false, false), new PinhSetType(null, false, new ConsCell(s("lex"), ConsCell.nil))));
		// The same assertion is checked twice, once with lex typed as that scope list and once as
		// Integer, so the outputs show how the declared type of lex changes the errors.
		for (final NType lexType : new NType[] {scopeList, new PintType(null, false)}) {
			// A fresh tree per iteration for the assertion scope<{lex}> s -> x;, with every token
			// at loc.
			final Node assertion = new PscopeAssertionDatum(new PparsedOriginInfo(loc), false, new TScope_t(s("scope"), loc), new TLT_t(s("<"), loc),
				new PinhSetTypeExpr(null, false, new ConsCell(s("lex"), ConsCell.nil)), new TGT_t(s(">"), loc), name("s"), new TArrow_t(s("->"), loc), variable("x"), new TSemi_t(s(";"), loc));
			final DecoratedNode d = decorateStatement(assertion, lexType);
			// The type is decorated with no inherited attributes just to read its typepp
			// pretty-printing.
			System.out.println(d.synthesized(unparse) + "   (lex::" + lexType.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + ")");
			System.out.println("  errors: " + d.synthesized(errors));
			// Only for the list-typed lex does this follow the forward twice and print that
			// statement's unparse, with every line indented four spaces.
			if (lexType == scopeList) System.out.println("  forwards to:\n    " + d.forward().forward().synthesized(unparse).toString().replace("\n", "\n    "));
		}
		// The edge assertion s -[ lex ]-> x; checked in the same environment, with lex typed as
		// the scope list.
		final DecoratedNode edge = decorateStatement(new PedgeAssertionLocal(null, false, new PqNameId(null, false, name("s")), new TEdgeLeft_t(s("-["), loc),
			new TIdLower_t(s("lex"), loc), new TEdgeRight_t(s("]->"), loc), variable("x"), new TSemi_t(s(";"), loc)), scopeList);
		// Prints the production name of the first forward, then the unparse of the forward's own
		// forward.
		System.out.println("s -[ lex ]-> x;\n  forwards to: " + edge.forward().getNode().getName() + ", which forwards to: " + edge.forward().forward().synthesized(unparse));
	}

	/** q.attr on the left of a definition in a production with a child c::Expr, where ast is a translation attribute and val is not. */
	private static void translationAttributes() {
		// The nonterminal g:Expr, used both as the type of child c and as the type of the ast
		// attribute.
		final NType exprType = new PnonterminalType(null, false, s("g:Expr"), ConsCell.nil, false, false);
		// Three bindings in one scope: c as a child, ast declared with PtransDcl, and val declared
		// with PsynDcl of type Integer.
		final ConsCell defs = ConsCell.fromList(java.util.List.of(new PvalueDef(null, false, s("c"), new PchildDcl(null, false, s("p:c"), exprType)),
			new PattrDef(null, false, s("ast"), new PtransDcl(null, false, s("g:ast"), ConsCell.nil, exprType)),
			new PattrDef(null, false, s("val"), new PsynDcl(null, false, s("g:val"), ConsCell.nil, new PintType(null, false)))));
		for (final String attr : new String[] {"ast", "val"}) {
			// Only env is supplied; the array is sized by NDefLHS.num_inh_attrs, so any other
			// inherited attribute has no equation.
			final DecoratedNode d = decorate(new PtransAttrDefLHS(new PqNameId(null, false, name("c")), new PqNameAttrOccur(null, false, new PqNameId(null, false, name(attr)))), NDefLHS.num_inh_attrs,
				silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS, new PnewScopeEnv(false, defs, new PemptyEnv(null, false)));
			System.out.println(d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)
				+ "   (name " + d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS) + ")");
			// A DefLHS is printed with the production name of its forward and its errors, so the
			// ast case and the val case can be compared.
			System.out.println("  forwards to: " + d.forward().getNode().getName() + ", errors: " + d.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS));
		}
	}

	/** pairOf(x, y) -> x in a match on a Pair that returns an Integer, where pairOf :: (Pair ::= a::Integer b::String) is a production. */
	private static void gadtPattern() {
		// The scrutinee type test:Pair, also reused as the result type of the pairOf signature.
		final NType pairType = new PnonterminalType(null, false, s("test:Pair"), ConsCell.nil, true, false);
		final ConsCell inputs = ConsCell.fromList(java.util.List.of(new PnamedSignatureElement(null, false, s("a"), new PintType(null, false), false),
			new PnamedSignatureElement(null, false, s("b"), new PstringType(null, false), false)));
		final PnamedSignature signature = new PnamedSignature(null, false, s("test:pairOf"), ConsCell.nil, inputs, new PnamedSignatureElement(null, false, s("top"), pairType, false));
		// pairOf is bound to a production declaration carrying the signature and Pnothing as its
		// extra argument.
		final NEnv env = new PnewScopeEnv(false, new ConsCell(new PvalueDef(null, false, s("pairOf"), new PprodDcl(null, false, signature, Pnothing.singleton, false)), ConsCell.nil), new PemptyEnv(null, false));
		// One empty substitution serves as both downSubst and finalSubst.
		final Psubstitution empty = new Psubstitution(null, false, ConsCell.nil, false);
		// The pattern's name is decorated in the same environment, so pairOf resolves to the
		// production above.
		final DecoratedNode qn = decorate(new PqNameId(null, false, name("pairOf")), NQName.num_inh_attrs, silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName, env);
		// The binders x and y and the right-hand side x are decorated with no inherited
		// attributes.
		final DecoratedNode ns = new PvarBinders(false, ConsCell.fromList(java.util.List.of(s("x"), s("y")))).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
		final DecoratedNode e = variable("x").decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
		// The pattern gets env, the grammar name, the two substitutions, the scrutinee type Pair
		// and the return type Integer.
		final DecoratedNode d = decorate(new PprodPatternGadt(qn, ns, e), NPrimPattern.num_inh_attrs,
			silver.compiler.modification.primitivepattern.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern, env,
			silver.compiler.modification.primitivepattern.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern, s("test"),
			silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern, empty,
			silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern, empty,
			silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern, pairType,
			silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern, new PintType(null, false));
		System.out.println(d.synthesized(silver.compiler.modification.primitivepattern.Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern));
		System.out.println("  errors: " + d.synthesized(silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern));
		System.out.println("  translation: " + d.synthesized(silver.compiler.modification.primitivepattern.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern));
	}

	/** choice(fail, fail) reified from its AST, and an AST with a child too few. */
	private static void reflection() {
		// Fully qualified names are this prefix followed by the production or annotation name.
		final String grammar = "silver:compiler:extension:strategyattr:";
		// The annotation list shared by every AST here: one genName annotation holding the string
		// "g".
		final ConsCell genName = new ConsCell(new Ppair(false, s(grammar + "genName"), new PstringAST(s("g"))), ConsCell.nil);
		// A fail node with no children; it appears twice below as the children of choice.
		final NAST fail = new PnonterminalAST(s(grammar + "fail"), ConsCell.nil, genName);
		// A BaseTypeRep unifies only with a BaseTypeRep of the same name, so the reified term is
		// checked against StrategyExpr by name.
		final TypeRep strategyExpr = new BaseTypeRep(grammar + "StrategyExpr");
		// The AST of choice with two fail children, turned back into a tree; the cast relies on
		// the result being an NStrategyExpr.
		final NStrategyExpr choice = (NStrategyExpr) Reflection.reify(ConsCell.nil, strategyExpr, new PnonterminalAST(s(grammar + "choice"), ConsCell.fromList(java.util.List.of(fail, fail)), genName));
		System.out.println("reified: " + choice.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		try {
			// The same choice with one child, which reify rejects with a SilverException; its
			// message is printed instead of a result.
			Reflection.reify(ConsCell.nil, strategyExpr, new PnonterminalAST(s(grammar + "choice"), new ConsCell(fail, ConsCell.nil), genName));
		} catch (final SilverException e) {
			System.out.println("reify reports: " + e.getMessage());
		}
		// mkScope is invoked with no arguments; == tests whether its factory returns the one
		// shared instance.
		System.out.println("mkScope's factory gives the singleton: " + (PmkScope.factory.invoke(ctx, new Object[0], null) == PmkScope.singleton));
	}

	/** The statement in a production whose environment has lex, an inherited attribute of the given type. */
	private static DecoratedNode decorateStatement(final Node statement, final NType lexType) {
		// The only binding is lex, an inherited attribute whose type is the argument, so each
		// caller chooses the type lex has.
		final ConsCell defs = new ConsCell(new PattrDef(null, false, s("lex"), new PinhDcl(null, false, s("lex"), ConsCell.nil, lexType)), ConsCell.nil);
		// Only env is given; the statement's other inherited attributes are left without
		// equations.
		return decorate(statement, NProductionStmt.num_inh_attrs, silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt,
			new PnewScopeEnv(false, defs, new PemptyEnv(null, false)));
	}

	/**
	 * A lowercase identifier token at loc, wrapped as a name node.
	 */
	private static PnameIdLower name(final String name) { return new PnameIdLower(null, false, new TIdLower_t(s(name), loc)); }

	/**
	 * An expression that refers to the given name as a variable.
	 */
	private static PbaseExpr variable(final String name) { return new PbaseExpr(null, false, new PqNameId(null, false, name(name))); }

	private static PrecComb rec(final String variable, final NStrategyExpr body, final String genName) {
		// The recursion variable, the body and the node's generated name, in that order.
		return new PrecComb(name(variable), body, s(genName));
	}

	/** The strategy as the outermost strategy of an attribute myAttr, defined in a production whose left side is top::T. */
	private static DecoratedNode decorateStrategy(final NStrategyExpr strategy) {
		// Production p has no inputs and top::T as its left side; this becomes the frame the
		// strategy is decorated in.
		final PnamedSignature signature = new PnamedSignature(null, false, s("p"), ConsCell.nil, ConsCell.nil,
			new PnamedSignatureElement(null, false, s("top"), new PnonterminalType(null, false, s("T"), ConsCell.nil, false, false), false));
		// The strategy starts outermost, with both rec environments empty and an empty new scope
		// as env.
		return decorate(strategy, NStrategyExpr.num_inh_attrs,
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr, true,
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr, s("myAttr"),
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr, ConsCell.nil,
			silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr, ConsCell.nil,
			silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr, new PproductionContext(null, false, signature),
			silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr, new PnewScopeEnv(false, ConsCell.nil, new PemptyEnv(null, false)));
	}

	/** The tree decorated with the given inherited attributes: index, value, index, value, ... */
	private static DecoratedNode decorate(final Node tree, final int numInhAttrs, final Object... indexValuePairs) {
		// Sized by the tree's inherited-attribute count, so every given index must be below
		// numInhAttrs. Slots that are not given stay null; DecoratedNode.inherited then falls back
		// to inhSource, or reports that the attribute was not given.
		final Lazy[] inhs = new Lazy[numInhAttrs];
		// Pairs are read two at a time; an odd-length array makes indexValuePairs[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < indexValuePairs.length; i += 2) {
			final Object value = indexValuePairs[i + 1];
			// Each equation ignores its context and returns the captured value, and DecoratedNode
			// caches the value after its first demand.
			inhs[(Integer) indexValuePairs[i]] = context -> value;
		}
		// TopNode.singleton is the parent in which the equations are evaluated; no decoration site
		// is given.
		return tree.decorate(TopNode.singleton, inhs, (Lazy) null);
	}

	private static Object unparseExpr(final Object expr) {
		// The translation is decorated with no inherited attributes and its unparse is read; the
		// cast fails unless the value is an NExpr.
		return ((NExpr) expr).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
	}

	/**
	 * Wraps text in the StringCatter form that the Silver constructors here take for strings.
	 */
	private static StringCatter s(final String text) { return new StringCatter(text); }

	/** A Silver function that demands all its arguments and applies {@code body} to them. */
	private static NodeFactory<Object> function(final Function<Object[], Object> body) {
		return new NodeFactory<Object>() {
			// originCtx and namedArgs are ignored; only the positional arguments reach body.
			@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Util.demandIndex runs on every position before body is called; with an empty
				// array the loop does nothing and body receives the empty array.
				for (int i = 0; i < args.length; i++) Util.demandIndex(args, i);
				return body.apply(args);
			}
			// The factory reports no type.
			@Override public TypeRep getType() { return null; }
		};
	}
}
