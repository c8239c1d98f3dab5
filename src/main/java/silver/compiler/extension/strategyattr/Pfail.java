/*
 * Defines the childless `fail` production of the StrategyExpr nonterminal as a runtime tree node
 * whose only data are its origin information and a `genName` String annotation. All attribute
 * behaviour lives in static tables shared by every instance: the lookup methods such as
 * getSynthesized and getLocal only index these arrays, which start out empty and get their
 * equations when initProductionAttributeDefinitions runs, so that method must run before any
 * attribute of a `fail` node is demanded. The equations return the text `fail`, report the node as
 * failing and simple, contribute empty values to two collection attributes, and build small
 * expression trees for `false` and `silver:core:nothing()`. Nodes are created three ways: through
 * the constructors, through the Factory (function-style calls), or through the Prodleton, which
 * rebuilds a node from a reflected AST after checking its shape.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for the `fail` strategy; it has no children and never forwards, so every child and forward
 * hook below is a fixed answer.
 */
public final class Pfail extends NStrategyExpr {
	/**
	 * Zero-length, so getNumberOfChildren reports 0 and the Prodleton exposes empty child name and
	 * type lists.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * The local-attribute count comes from Init, and it sizes all the per-local tables below so a
	 * local index means the same slot in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_fail;
	/**
	 * Filled with nulls at creation; getNameOfLocalAttr returns whatever has been stored at the
	 * given index.
	 */
	public static final String[] occurs_local = new String[Pfail.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * No rows exist because there are no children, so any key passed to
	 * getChildInheritedAttributes falls outside this array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[Pfail.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pfail.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pfail.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pfail.num_local_attrs][];

	/**
	 * Sized by the nonterminal's inherited-attribute count even though hasForward is false, so
	 * getForwardInheritedAttributes always has an array to return.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pfail.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[Pfail.num_local_attrs];

	/**
	 * Main constructor; the other three constructors delegate here, and the superclass stores the
	 * origin, the uniqueness flag and `genName`.
	 */
	public Pfail(final NOriginInfo origin, final boolean isUniqueInvocation, final Object genName) {
		super(origin, isUniqueInvocation, genName);
	}
	/**
	 * The three shorthand forms default `isUniqueInvocation` to false and/or the origin to null,
	 * so a call with only `genName` yields a non-unique node with no origin.
	 */
	public Pfail(final NOriginInfo origin, final Object genName) {this(origin, false, genName);}
	public Pfail(final boolean isUniqueInvocation, final Object genName) {this(null, isUniqueInvocation, genName);}
	public Pfail(final Object genName) {this(null, genName);}
	@Override
	public final Pfail updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 1;
		return new Pfail(origin, annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Derived from childTypes rather than hard-coded, so it is 0 here.
	 */
	public final int getNumberOfChildren() {return Pfail.childTypes.length;}
	public Lazy getSynthesized(final int key) {return Pfail.synthesizedAttributes[key];}
	public Lazy[] getLocalInheritedAttributes(final int key) {return Pfail.localInheritedAttributes[key];}
	public Lazy[] getChildInheritedAttributes(final int key) {return Pfail.childInheritedAttributes[key];}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward() returning false; it stops with an internal
	 * error instead of producing a tree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:fail erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {return Pfail.forwardInheritedAttributes;}
	public boolean getLocalIsForward(final int key) {return Pfail.localIsForward[key];}

	public boolean isLocalDecorable(final int key) {return Pfail.localDecorable[key];}
	public Lazy getLocal(final int key) {return Pfail.localAttributes[key];}
	public Lazy getLocalDecSite(final int key) {return Pfail.localDecSites[key];}
	public final int getNumberOfLocalAttrs() {return Pfail.num_local_attrs;};
	public final String getNameOfLocalAttr(final int index) {return Pfail.occurs_local[index];}


	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:fail";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes,  Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

		return new silver.compiler.extension.strategyattr.Pfail(
			oi,
			isUnique,
			this.anno_silver_compiler_extension_strategyattr_genName
		);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.strategyattr.Pfail(oi, isUnique, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs this production's equations into the shared synthesized-attribute table, keyed by
	 * Init's attribute numbers. Each equation is a Lazy that computes its value from the
	 * decoration context on demand and can report the source span of the grammar equation through
	 * getSourceLocation.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse of this production is the constant text `fail`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("fail");
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(240), Integer.valueOf(2), Integer.valueOf(240), Integer.valueOf(23), Integer.valueOf(11576), Integer.valueOf(11597));
		}};
		// if the collection attribute hasn't been given a default equation...
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// give it an empty equation
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(29), Integer.valueOf(11600), Integer.valueOf(11627));
		}});
		// `isFail` and `isSimple` both hold unconditionally for this production.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(242), Integer.valueOf(2), Integer.valueOf(242), Integer.valueOf(20), Integer.valueOf(11630), Integer.valueOf(11648));
		}};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(243), Integer.valueOf(2), Integer.valueOf(243), Integer.valueOf(22), Integer.valueOf(11651), Integer.valueOf(11671));
		}};
		// if the collection attribute hasn't been given a default equation...
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// give it an empty equation
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (new Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt()).getMember_mempty();
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(28), Integer.valueOf(11674), Integer.valueOf(11700));
		}});
		// The success translation is a boolean literal expression `false`, i.e. the generated
		// check for a `fail` strategy can never succeed.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The keyword token sits in a Thunk, so it and its location are built only when the
			// literal's token is demanded.
			return new silver.compiler.definition.core.PfalseConst(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				// fromMaybe picks the token location: the parsed location of the ambient origin if
				// there is one, otherwise the fixed location in StrategyExpr.sv given as the first
				// argument.
				return new silver.compiler.definition.core.TFalse_kwd(new StringCatter("false"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(245), Integer.valueOf(43), Integer.valueOf(245), Integer.valueOf(48), Integer.valueOf(11744), Integer.valueOf(11749)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}}));
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(51), Integer.valueOf(11703), Integer.valueOf(11752));
		}};
		// The partial translation builds the expression `silver:core:nothing()`. It nests
		// qualified-name nodes `silver` `:` (`core` `:` `nothing`), wraps them as a base
		// expression, and applies it with an empty argument list between `(` and `)` tokens.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Every node here gets a new construction origin tied to the current decorated node,
			// so the generated tree traces back to this `fail` occurrence.
			return new silver.compiler.definition.core.PapplicationEmpty(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				// Like the `false` token, each identifier and punctuation token uses the ambient
				// parsed location when available and otherwise its own fixed position in
				// StrategyExpr.sv.
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(41), Integer.valueOf(246), Integer.valueOf(47), Integer.valueOf(11794), Integer.valueOf(11800)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(47), Integer.valueOf(246), Integer.valueOf(48), Integer.valueOf(11800), Integer.valueOf(11801)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}}), new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(48), Integer.valueOf(246), Integer.valueOf(52), Integer.valueOf(11801), Integer.valueOf(11805)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(52), Integer.valueOf(246), Integer.valueOf(53), Integer.valueOf(11805), Integer.valueOf(11806)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}}), new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("nothing"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(53), Integer.valueOf(246), Integer.valueOf(60), Integer.valueOf(11806), Integer.valueOf(11813)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}})))))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				return new silver.compiler.definition.core.TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(60), Integer.valueOf(246), Integer.valueOf(61), Integer.valueOf(11813), Integer.valueOf(11814)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
				return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(61), Integer.valueOf(246), Integer.valueOf(62), Integer.valueOf(11814), Integer.valueOf(11815)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
					return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new silver.core.PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));
				}})))
				);
			}}));
		}public final NLocation getSourceLocation(){
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(2), Integer.valueOf(246), Integer.valueOf(65), Integer.valueOf(11755), Integer.valueOf(11818));
		}};
	}
	/**
	 * Single shared runtime-type descriptor for this production, returned by getProdleton for
	 * every instance.
	 */
	public static final RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pfail> {
		/**
		 * Rebuilds a `fail` node from a reflected AST. The requested type must unify with
		 * StrategyExpr, there must be no child ASTs, and the annotation names must be exactly
		 * `genName`. The one annotation AST is reified as a String. Any failure there is rethrown
		 * with the production and annotation names attached, and the new node's origin records the
		 * source AST and rules tagged as coming from reification.
		 */
		public Pfail reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation ASTs are paired by position, so the two arrays must match in
			// length.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Unification is checked before the shape checks, so asking for another nonterminal
			// fails even on a well-formed AST.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:fail AST.");
			// No children
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected 0 child(ren), but got " + childASTs.length + ".");
			// Annotations
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals requires the same length and order, so a missing annotation or an
			// extra one (for example none, or `genName` plus another) is rejected here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
					Object genName = null;
			try {
				// annotationASTs[0] is safe only because the name check above has already required
				// exactly one annotation.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:fail", "silver:compiler:extension:strategyattr:genName",  e);
			}

			return new Pfail(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				genName
			);
		}

		/**
		 * Builds directly from already-evaluated values. children is ignored, annos[0] is taken as
		 * `genName`, and the node gets no origin and is not unique.
		 */
		public Pfail constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			final Object genName = annos[counter];
			counter++;
			return new Pfail(genName);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:fail";
		}

		/**
		 * Links this production to the StrategyExpr descriptor so reflection can find its
		 * nonterminal.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		/**
		 * The printed signature lists no children before the semicolon and one String annotation
		 * after it, matching getChildCount 0 and getAnnoCount 1.
		 */
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
		}

		public final int getChildCount() {return 0;}
		public final int getAnnoCount() {return 1;}
		public String[] getOccursInh() {return Pfail.occurs_inh;}
		public String[] getChildNames() {return Pfail.childNames;}
		public String[] getChildTypes() {return Pfail.childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return Pfail.childInheritedAttributes;}

	}

	public RTTIManager.Prodleton<Pfail> getProdleton() { return prodleton; }

	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * Used when `fail` is called like a function. The children are not read, annotations[0]
		 * supplies `genName`, and the origin is a new construction origin from the caller's
		 * context.
		 */
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pfail(originCtx.makeNewConstructionOrigin(true), false, annotations[0]);
		}
		/**
		 * Function type with zero positional parameters and one named `genName` String parameter,
		 * producing a StrategyExpr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		public final String toString() {return "silver:compiler:extension:strategyattr:fail";}
	}

}
