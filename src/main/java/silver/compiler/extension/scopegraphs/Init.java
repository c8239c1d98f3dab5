/*
 * Sets up the scope-graphs grammar in three phases: static setup, attribute initialization and
 * post-initialization. Each phase first runs the same phase of the grammars this one depends on,
 * in a fixed order, and is guarded by its own flag so that repeated calls do nothing. Static
 * initialization assigns slot indices to the locals of the absScopeAssertion production.
 * setupInheritedAttributes then uses those indices to fill that production's local-attribute
 * tables. After that, the productions, the Scope nonterminal and the terminals are registered with
 * RTTIManager. The class also exposes a deferred type value for the Scope nonterminal.
 */
package silver.compiler.extension.scopegraphs;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;

public class Init {
	/**
	 * Each flag is set before its phase does any work. A re-entrant call made during the phase
	 * therefore returns at once instead of recursing, and that includes the self-call at the end
	 * of each phase.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	/**
	 * Dependency grammars run their static phase in a fixed order: reflection, language utilities
	 * and core come first, then the compiler grammars. The trailing self-call finds preInit
	 * already true and returns without effect.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.modification.copper.Init.initAllStatics();
		silver.compiler.modification.defaultattr.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.syntax.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		initAllStatics();
	}
	/**
	 * Because init is set before any work, a dependency whose own init calls back here sees the
	 * flag and returns. This grammar's local tables are filled before any dependency runs its
	 * init. Production attribute definitions are installed last, after every dependency and the
	 * trailing self-call.
	 */
	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.modification.defaultattr.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.syntax.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}
	/**
	 * Follows the same guard pattern as the other phases. Apart from the trailing self-call, which
	 * returns at once, its only work is running each dependency's postInit in the same order as
	 * the other two phases.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.modification.defaultattr.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.syntax.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		postInit();
	}
	/**
	 * Fills absScopeAssertion's per-local tables, using the slot indices assigned by the static
	 * initialization below. Every local gets its qualified name in occurs_local. The two decorable
	 * locals, decorateScopeExpr and inhEdgeDefStmts, also get an inherited-attribute array and a
	 * true localDecorable flag.
	 */
	private static void setupInheritedAttributes() {
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_33_8_scopeListTypeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:33:8:scopeListTypeExpr";
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_39_8_inhNames__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:39:8:inhNames";
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_42_8_inhTypes__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:42:8:inhTypes";
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_55_8_inhTypesOk__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:55:8:inhTypesOk";
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_60_8_mkExprInh__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:60:8:mkExprInh";
		// The array length equals NExpr.num_inh_attrs, giving one slot per inherited attribute of
		// an expression. Every entry starts out null.
		PabsScopeAssertion.localInheritedAttributes[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_64_8_decorateScopeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy[NExpr.num_inh_attrs];
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_64_8_decorateScopeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:64:8:decorateScopeExpr";
		PabsScopeAssertion.localDecorable[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_64_8_decorateScopeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = true;
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_77_8_inhEdgeDefStmt__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:77:8:inhEdgeDefStmt";
		// Same pattern as decorateScopeExpr, but sized by NProductionStmt.num_inh_attrs because
		// this local holds production statements.
		PabsScopeAssertion.localInheritedAttributes[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_84_8_inhEdgeDefStmts__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy[NProductionStmt.num_inh_attrs];
		PabsScopeAssertion.occurs_local[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_84_8_inhEdgeDefStmts__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = "silver:compiler:extension:scopegraphs:absScopeAssertion:local:silver:compiler:extension:scopegraphs:AbstractSyntax_sv:84:8:inhEdgeDefStmts";
		PabsScopeAssertion.localDecorable[silver_compiler_extension_scopegraphs_AbstractSyntax_sv_84_8_inhEdgeDefStmts__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = true;
	}
	/**
	 * Registers the Scope nonterminal first. For each production, it installs the attribute
	 * definitions before registering the prodleton, so every registered production already carries
	 * its definitions. The four terminals are registered between the two groups of productions.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NScope.nonterminalton);
			PmkScope.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PmkScope.prodleton);
			PabsScopeAssertion.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PabsScopeAssertion.prodleton);
			PabsEdgeAssertionLocal.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PabsEdgeAssertionLocal.prodleton);
		RTTIManager.registerTerminal(TScope_t.terminalton);
		RTTIManager.registerTerminal(TArrow_t.terminalton);
		RTTIManager.registerTerminal(TEdgeLeft_t.terminalton);
		RTTIManager.registerTerminal(TEdgeRight_t.terminalton);
			PscopeAssertionNoDatum.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PscopeAssertionNoDatum.prodleton);
			PscopeAssertionDatum.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PscopeAssertionDatum.prodleton);
			PedgeAssertionLocal.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PedgeAssertionLocal.prodleton);
	}
		/**
		 * These are per-nonterminal and per-production counters of attribute slots. Nothing in
		 * this class increments the Scope inherited or synthesized counters, and NScope reads both
		 * when it is initialized.
		 */
		public static int count_inh__ON__Scope;
		public static int count_syn__ON__Scope;
		public static int count_local__ON__silver_compiler_extension_scopegraphs_mkScope;
		public static int count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion;
		public static int count_local__ON__silver_compiler_extension_scopegraphs_absEdgeAssertionLocal;
		public static int count_local__ON__silver_compiler_extension_scopegraphs_scopeAssertionNoDatum;
		public static int count_local__ON__silver_compiler_extension_scopegraphs_scopeAssertionDatum;
		public static int count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal;
  static { count_inh__ON__Scope = 0;
   count_syn__ON__Scope = 0;
   count_local__ON__silver_compiler_extension_scopegraphs_mkScope = 0;
   count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = 0;
   count_local__ON__silver_compiler_extension_scopegraphs_absEdgeAssertionLocal = 0;
   count_local__ON__silver_compiler_extension_scopegraphs_scopeAssertionNoDatum = 0;
   count_local__ON__silver_compiler_extension_scopegraphs_scopeAssertionDatum = 0;
   count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal = 0;
   }
		/**
		 * Each constant takes the current counter value and then post-increments it. The eight
		 * locals get indices 0 through 7 in declaration order: scopeListTypeExpr is 0, inhNames 1,
		 * inhTypes 2 and so on up to inhEdgeDefStmts 7, leaving the counter at 8. Reordering these
		 * lines changes the indices used by setupInheritedAttributes.
		 */
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_33_8_scopeListTypeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_39_8_inhNames__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_42_8_inhTypes__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_55_8_inhTypesOk__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_60_8_mkExprInh__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_64_8_decorateScopeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_77_8_inhEdgeDefStmt__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
		public static final int silver_compiler_extension_scopegraphs_AbstractSyntax_sv_84_8_inhEdgeDefStmts__ON__silver_compiler_extension_scopegraphs_absScopeAssertion = count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion++;
	/**
	 * The root decorated node, held as this class's decoration context.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Builds the undecorated nonterminal type for Scope, with no type arguments (ConsCell.nil) and
	 * with both boolean flags false. It is wrapped in a Thunk, so the PnonterminalType and its
	 * global-context origin are built only when the value is demanded. The name string matches
	 * NScope's Nonterminalton name.
	 */
	public static final Thunk<NType> global_nondecScopeType = new Thunk<NType>(new Thunk.Evaluable<NType>(){ public final NType eval() { return new PnonterminalType((OriginContext.GLOBAL_CONTEXT).makeNewConstructionOrigin(true), false, new StringCatter("silver:compiler:extension:scopegraphs:Scope"), ConsCell.nil, Boolean.valueOf(false), Boolean.valueOf(false)); }});
        }
