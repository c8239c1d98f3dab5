/*
 * Sets up the StrategyExpr grammar at run time in three stages, initAllStatics, init and postInit.
 * Each stage runs its body once and passes the same stage on to five other grammars' Init classes
 * in a fixed order. The static counters give every StrategyExpr attribute and every recComb local
 * a slot number as the class loads. init then writes the attribute names into those slots, lets
 * the other grammars initialise, registers the nonterminal and its four productions, and last
 * installs the equations the productions lack. It reads and fills the shared tables of
 * NStrategyExpr and the production classes by those slot numbers.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.Lazy;
import common.RTTIManager;

public class Init {
	/**
	 * Each flag is set before its stage's calls. A call that comes back here while that stage is
	 * under way, for example through another grammar's Init, returns at once rather than
	 * recursing. A second call after the stage finishes does nothing either.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	/**
	 * This stage only passes the call on to the five other grammars.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
	}
	public static void init() {
		if(init) return;
		init = true;
		// Names go into the slot tables before any other grammar's init runs. This grammar's
		// productions and equations are installed only after all five have finished.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();
		initProductionAttributeDefinitions();
	}
	/**
	 * As with initAllStatics, nothing of this grammar's own is done at this stage.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
	}
	/**
	 * Despite its name, this also fills the name tables for synthesized attributes and recComb
	 * locals. Each name is stored at the slot its counter gave it, e.g. env at
	 * NStrategyExpr.occurs_inh[1] and unparse at occurs_syn[11].
	 */
	private static void setupInheritedAttributes() {
		// A local's name is the production's name, then ":local:", then the local's own qualified
		// name.
		PrecComb.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = "silver:compiler:extension:strategyattr:recComb:local:silver:compiler:extension:strategyattr:StrategyExpr_sv:950:8:sName";
		PrecComb.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = "silver:compiler:extension:strategyattr:recComb:local:silver:compiler:extension:strategyattr:StrategyExpr_sv:959:8:s2";
		PrecComb.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_978_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb] = "silver:compiler:extension:strategyattr:recComb:local:silver:compiler:extension:strategyattr:StrategyExpr_sv:978:8:sAttrTotal";
		PrecComb.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb] = "silver:compiler:extension:strategyattr:recComb:local:silver:compiler:extension:strategyattr:StrategyExpr_sv:979:21:attrRef";
		// Only the s2 local is made decorable. It gets an all-null inherited-attribute array as
		// long as NStrategyExpr.num_inh_attrs, whose slots are left for equations to fill.
		PrecComb.localInheritedAttributes[silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy[NStrategyExpr.num_inh_attrs];
		PrecComb.localDecorable[silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = true;
		NStrategyExpr.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:definition:core:frame";
		NStrategyExpr.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:definition:env:env";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:freeRecVars";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isFail";
		NStrategyExpr.occurs_inh[silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isOutermost";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isSimple";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isSuccessTranslation";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isTotalInProd";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isTotalInf";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:isTotal";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:liftedProdStmts";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:liftedStrategies";
		NStrategyExpr.occurs_inh[silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:outerAttr";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:partialTranslation";
		NStrategyExpr.occurs_inh[silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:recVarNameEnv";
		NStrategyExpr.occurs_inh[silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:recVarTotalEnv";
		NStrategyExpr.occurs_syn[silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:compiler:extension:strategyattr:totalTranslation";
		NStrategyExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = "silver:langutil:unparse";
	}
	/**
	 * The nonterminal is registered first, and each production runs its own definitions before it
	 * is registered. The remaining equations come after all four, because freeRecVars and
	 * propagate keep whatever a slot already holds.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NStrategyExpr.nonterminalton);
			Pfail.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(Pfail.prodleton);
			Pchoice.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(Pchoice.prodleton);
			PifThenElseComb.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PifThenElseComb.prodleton);
			PrecComb.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PrecComb.prodleton);
		initEquationsGivenElsewhere();
	}
	/*
	 * Equations of this grammar that the generated productions above do not hold: the defaults of isFail and
	 * isSimple, fail's totality and freeRecVars, the freeRecVars of choice and ifThenElseComb, and the copying
	 * (propagate) of env, outerAttr, recVarNameEnv and recVarTotalEnv to StrategyExpr children that have no
	 * equation for them.
	 */
	private static void initEquationsGivenElsewhere() {
		// These go in NStrategyExpr's static default table, not in any one production's table.
		NStrategyExpr.defaultSynthesizedAttributes[silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		NStrategyExpr.defaultSynthesizedAttributes[silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		// Unlike the defaults above, these are set in fail's own table, so they hold for fail
		// only.
		Pfail.synthesizedAttributes[silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		Pfail.synthesizedAttributes[silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		Pfail.synthesizedAttributes[silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		// fail contributes no recursion variables. choice joins those of its two children, and
		// ifThenElseComb joins those of its three, in child order.
		freeRecVars(Pfail.synthesizedAttributes, context -> ConsCell.nil);
		freeRecVars(Pchoice.synthesizedAttributes, context -> appendFreeRecVars(context, 2));
		freeRecVars(PifThenElseComb.synthesizedAttributes, context -> appendFreeRecVars(context, 3));
		propagate(Pchoice.prodleton);
		propagate(PifThenElseComb.prodleton);
		propagate(PrecComb.prodleton);
	}
	/**
	 * Puts a new collection attribute in the freeRecVars slot (index 0) only if the slot is empty,
	 * then sets its base to the given equation, so an existing collection object is reused rather
	 * than replaced. If the slot holds a Lazy that is not a CollectionAttribute, the cast below
	 * throws ClassCastException.
	 */
	private static void freeRecVars(final Lazy[] synthesizedAttributes, final Lazy base) {
		final int index = silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		if (synthesizedAttributes[index] == null) synthesizedAttributes[index] = new CAfreeRecVars(index);
		((CollectionAttribute) synthesizedAttributes[index]).setBase(base);
	}
	/** The freeRecVars of the first {@code childCount} children, appended in order. */
	private static ConsCell appendFreeRecVars(final common.DecoratedNode context, final int childCount) {
		// Starts from the empty list, so a childCount of 0 gives nil.
		ConsCell result = ConsCell.nil;
		// Walks from the last child back to the first, passing what is built so far as append's
		// second argument. For childCount 3 the calls are append(c2, nil), append(c1, that), then
		// append(c0, that), which puts child 0's variables first. Each step decorates the child
		// and demands its freeRecVars, which must be a ConsCell.
		for (int i = childCount - 1; i >= 0; i--) result = ConsCell.append((ConsCell) context.childDecorated(i).synthesized(silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr), result);
		return result;
	}
	private static void propagate(final RTTIManager.Prodleton<?> production) {
		// Only these four inherited attributes, at slots 1, 3, 4 and 5, are copied. frame (slot 0)
		// and isOutermost (slot 2) are not, so a child with no equation for those still has none.
		final int[] attributes = {
			silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr,
			silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr,
			silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr,
			silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr};
		// A child is handled only when its entry in getChildTypes equals the StrategyExpr name
		// string; every other child is left alone.
		for (int child = 0; child < production.getChildCount(); child++) {
			if (!"silver:compiler:extension:strategyattr:StrategyExpr".equals(production.getChildTypes()[child])) continue;
			final Lazy[] inhs = production.getChildInheritedAttributes()[child];
			for (final int attribute : attributes) {
				// Only empty slots are filled, so an equation the production already gave wins.
				// Each loop iteration has its own final variable, so each lambda reads its own
				// slot: for env, the child's slot 1 gets context -> context.inherited(1).
				if (inhs[attribute] == null) inhs[attribute] = context -> context.inherited(attribute);
			}
		}
	}
	/**
	 * These are public and left mutable. Once class loading finishes they hold the totals: 6
	 * inherited and 12 synthesized on StrategyExpr, 4 locals on recComb, and none on the other
	 * three productions. Code that reads them while this class is still being initialised sees a
	 * partial count.
	 */
	public static int count_inh__ON__StrategyExpr;
	public static int count_syn__ON__StrategyExpr;
	public static int count_local__ON__silver_compiler_extension_strategyattr_fail;
	public static int count_local__ON__silver_compiler_extension_strategyattr_choice;
	public static int count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb;
	public static int count_local__ON__silver_compiler_extension_strategyattr_recComb;
	static {
		count_local__ON__silver_compiler_extension_strategyattr_fail = 0;
		count_local__ON__silver_compiler_extension_strategyattr_choice = 0;
		count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb = 0;
		count_local__ON__silver_compiler_extension_strategyattr_recComb = 0;
		count_inh__ON__StrategyExpr = 0;
		count_syn__ON__StrategyExpr = 0;
	}
	/**
	 * Each index takes its kind's counter and then advances it, so declaration order fixes every
	 * slot. The inherited slots are frame 0, env 1, isOutermost 2, outerAttr 3, recVarNameEnv 4
	 * and recVarTotalEnv 5. The synthesized slots run freeRecVars 0, isFail 1, and so on up to
	 * unparse 11. Inserting or reordering a line here shifts every later slot of that kind.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_inh__ON__StrategyExpr++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_inh__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_inh__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_inh__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_inh__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_inh__ON__StrategyExpr++;
	public static final int silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr = count_syn__ON__StrategyExpr++;
	/**
	 * The recComb locals count separately from the attributes: sName 0, s2 1, sAttrTotal 2,
	 * attrRef 3.
	 */
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb = count_local__ON__silver_compiler_extension_strategyattr_recComb++;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb = count_local__ON__silver_compiler_extension_strategyattr_recComb++;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_978_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb = count_local__ON__silver_compiler_extension_strategyattr_recComb++;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb = count_local__ON__silver_compiler_extension_strategyattr_recComb++;
}
