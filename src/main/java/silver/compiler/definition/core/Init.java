/*
 * Starts this grammar in three phases, each guarded by its own flag so that repeat calls return at
 * once. Each phase first runs the same phase of the core, langutil, type and env grammars. init
 * then registers the DefLHS nonterminal and the transAttrDefLHS production with RTTIManager. The
 * count fields hand out attribute slot numbers: each static final index below claims the current
 * count for its nonterminal and kind, then increments it, so indices follow declaration order.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

/** Starts the grammar silver:compiler:definition:core: numbers the attributes that occur on its nonterminals and registers its productions. */
public class Init {
	/**
	 * Each flag is set before its phase does any work, so a cycle of calls that comes back into
	 * the same phase returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		// Dependencies run first, in a fixed order, so their first phase is done before this
		// grammar's own later phases.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
	}
	public static void init() {
		if(init) return;
		init = true;
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		// This grammar's registrations happen only after every dependency's init has returned.
		initProductionAttributeDefinitions();
	}
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
	}
	private static void initProductionAttributeDefinitions() {
		// The nonterminal is registered before the production. PerrorTransAttrDefLHS is set up but
		// not registered, so RTTIManager has no entry for it by name.
		RTTIManager.registerNonterminal(NDefLHS.nonterminalton);
			PtransAttrDefLHS.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PtransAttrDefLHS.prodleton);
			PerrorTransAttrDefLHS.initProductionAttributeDefinitions();
	}
	/**
	 * Running totals of inherited and synthesized slots per nonterminal, plus locals of
	 * transAttrDefLHS. After this class's static initialization they hold how many slots its
	 * declarations numbered. For example, QNameLookup ends at 6 synthesized: dcls, found, dcl,
	 * fullName, errors and typeScheme.
	 */
	public static int count_local__ON__silver_compiler_definition_core_transAttrDefLHS;
	public static int count_inh__ON__AppExpr;
	public static int count_syn__ON__AppExpr;
	public static int count_inh__ON__AppExprs;
	public static int count_syn__ON__AppExprs;
	public static int count_inh__ON__BlockContext;
	public static int count_syn__ON__BlockContext;
	public static int count_inh__ON__DefLHS;
	public static int count_syn__ON__DefLHS;
	public static int count_inh__ON__Expr;
	public static int count_syn__ON__Expr;
	public static int count_inh__ON__ExprInh;
	public static int count_syn__ON__ExprInh;
	public static int count_inh__ON__ExprInhs;
	public static int count_syn__ON__ExprInhs;
	public static int count_inh__ON__ExprLHSExpr;
	public static int count_syn__ON__ExprLHSExpr;
	public static int count_inh__ON__Name;
	public static int count_syn__ON__Name;
	public static int count_inh__ON__ProductionStmt;
	public static int count_syn__ON__ProductionStmt;
	public static int count_inh__ON__QName;
	public static int count_syn__ON__QName;
	public static int count_inh__ON__QNameAttrOccur;
	public static int count_syn__ON__QNameAttrOccur;
	public static int count_inh__ON__QNameLookup;
	public static int count_syn__ON__QNameLookup;
	public static int count_inh__ON__QNameType;
	public static int count_syn__ON__QNameType;
	static {
		count_local__ON__silver_compiler_definition_core_transAttrDefLHS = 0;
		count_inh__ON__AppExpr = 0;
		count_syn__ON__AppExpr = 0;
		count_inh__ON__AppExprs = 0;
		count_syn__ON__AppExprs = 0;
		count_inh__ON__BlockContext = 0;
		count_syn__ON__BlockContext = 0;
		count_inh__ON__DefLHS = 0;
		count_syn__ON__DefLHS = 0;
		count_inh__ON__Expr = 0;
		count_syn__ON__Expr = 0;
		count_inh__ON__ExprInh = 0;
		count_syn__ON__ExprInh = 0;
		count_inh__ON__ExprInhs = 0;
		count_syn__ON__ExprInhs = 0;
		count_inh__ON__ExprLHSExpr = 0;
		count_syn__ON__ExprLHSExpr = 0;
		count_inh__ON__Name = 0;
		count_syn__ON__Name = 0;
		count_inh__ON__ProductionStmt = 0;
		count_syn__ON__ProductionStmt = 0;
		count_inh__ON__QName = 0;
		count_syn__ON__QName = 0;
		count_inh__ON__QNameAttrOccur = 0;
		count_syn__ON__QNameAttrOccur = 0;
		count_inh__ON__QNameLookup = 0;
		count_syn__ON__QNameLookup = 0;
		count_inh__ON__QNameType = 0;
		count_syn__ON__QNameType = 0;
	}
	/**
	 * Takes the counter's current value, then bumps it. On QNameAttrOccur, attrDcl gets
	 * synthesized slot 0, found gets 1 and unparse gets 2; reordering these declarations renumbers
	 * the slots.
	 */
	public static final int silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur = count_syn__ON__QNameAttrOccur++;
	/**
	 * Inherited and synthesized slots are counted apart: attrFor is inherited slot 0 on
	 * QNameAttrOccur while attrDcl is synthesized slot 0, and grammarName, config and env then
	 * take inherited slots 1, 2 and 3.
	 */
	public static final int silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur = count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup = count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur = count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup = count_syn__ON__QNameLookup++;
	/**
	 * Expr's inherited slots run frame 0, grammarName 1, isRoot 2, compiledGrammars 3, config 4
	 * and env 5. Its synthesized slots run freeVars 0, typerep 1 and unparse 2.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	/**
	 * ProductionStmt's inherited slots run frame 0, grammarName 1, compiledGrammars 2, config 3
	 * and env 4. errors and unparse take synthesized slots 0 and 1.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt = count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr = count_syn__ON__Expr++;
	/**
	 * DefLHS ends with three inherited slots (grammarName 0, config 1, env 2) and three
	 * synthesized ones (name 0, unparse 1, errors 2).
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS = count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name = count_inh__ON__Name++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt = count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur = count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	public static final int silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName = count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName = count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS = count_syn__ON__DefLHS++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name = count_syn__ON__Name++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = count_syn__ON__BlockContext++;
	/**
	 * This attribute sits on a nonterminal of the env grammar, so it claims its slot from env's
	 * public counter. Its number is however many ValueDclInfo synthesized slots had been taken
	 * when this line runs. Reading env.Init's field first makes Java initialize that class, so its
	 * own numbering is done before this increment.
	 */
	public static final int silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt = count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS = count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name = count_inh__ON__Name++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt = count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur = count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup = count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS = count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr = count_inh__ON__Expr++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt = count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName = count_inh__ON__QName++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur = count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup = count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr = count_syn__ON__Expr++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt = count_syn__ON__ProductionStmt++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup = count_syn__ON__QNameLookup++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS = count_syn__ON__DefLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = count_syn__ON__Expr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Name = count_syn__ON__Name++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt = count_syn__ON__ProductionStmt++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = count_syn__ON__QName++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur = count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup = count_syn__ON__QNameLookup++;
	/**
	 * Declarations added at the end continue each counter from where it stood. unparse is the only
	 * attribute numbered here on ExprInh, ExprInhs, AppExprs, AppExpr, ExprLHSExpr and QNameType,
	 * so it gets synthesized slot 0 on each.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh = count_syn__ON__ExprInh++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs = count_syn__ON__ExprInhs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs = count_syn__ON__AppExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr = count_syn__ON__AppExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ExprLHSExpr = count_syn__ON__ExprLHSExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType = count_syn__ON__QNameType++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS = count_syn__ON__DefLHS++;
}
