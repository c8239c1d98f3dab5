/*
 * Represents a production statement whose eight children sit in this order: Scope_t, LT_t, a type
 * expression, GT_t, a name, Arrow_t, an expression and Semi_t. Each child is stored as a plain
 * Object, so it may be an unevaluated thunk; a typed getter forces it once and caches the result.
 * Only the type expression, the name and the expression are decorable and get inherited-attribute
 * slots. The production always forwards: evalForward rebuilds those three children undecorated and
 * hands them to PabsScopeAssertion. Factory and Prodleton let the runtime build the node
 * generically, either from a positional array or by reifying an AST after checking its type, child
 * count and annotations.
 */
package silver.compiler.extension.scopegraphs;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PscopeAssertionDatum extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child indices follow constructor argument order and index childNames, childTypes, getChild
	 * and getChildLazy alike; the _G_ numbers fall as the index rises, so _G_7 is index 0.
	 */
	public static final int i__G_7 = 0;
	public static final int i__G_6 = 1;
	public static final int i_inhs = 2;
	public static final int i__G_4 = 3;
	public static final int i_a = 4;
	public static final int i__G_2 = 5;
	public static final int i_e = 6;
	public static final int i__G_0 = 7;
	/**
	 * Looked up by index in getNameOfChild and reported through the Prodleton; entry order must
	 * match the i_ constants.
	 */
	public static final String[] childNames = new String[] {
			"_G_7",
			"_G_6",
			"inhs",
			"_G_4",
			"a",
			"_G_2",
			"e",
			"_G_0",
	};
	/**
	 * Only the three decorable children (inhs, a, e) have a nonterminal type name here; the null
	 * entries line up with the four children isChildDecorable rejects.
	 */
	public static final String[] childTypes = new String[] {
			null,
			null,
			"silver:compiler:definition:type:syntax:TypeExpr",
			null,
			"silver:compiler:definition:core:Name",
			null,
			"silver:compiler:definition:core:Expr",
			null,
	};
	
	
	/**
	 * This count sizes occurs_local and every per-local table below, so all local indices must
	 * stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAssertionDatum;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// inherited attributes
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	private Object childScope;
	/**
	 * Every getter follows one pattern: demand the stored value, which may be a thunk, cast it to
	 * the child's type, and write it back so later calls skip evaluation; a wrongly typed child
	 * fails here with a ClassCastException.
	 */
	public final TScope_t getChild__G_7() {
		TScope_t tmp = (TScope_t)common.Util.demand(childScope);
		childScope = tmp;
		return tmp;
	}
	private Object childLt;
	public final silver.compiler.definition.core.TLT_t getChild__G_6() {
		silver.compiler.definition.core.TLT_t tmp = (silver.compiler.definition.core.TLT_t)common.Util.demand(childLt);
		childLt = tmp;
		return tmp;
	}
	private Object childInhs;
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_inhs() {
		silver.compiler.definition.type.syntax.NTypeExpr tmp = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(childInhs);
		childInhs = tmp;
		return tmp;
	}
	private Object childGt;
	public final silver.compiler.definition.core.TGT_t getChild__G_4() {
		silver.compiler.definition.core.TGT_t tmp = (silver.compiler.definition.core.TGT_t)common.Util.demand(childGt);
		childGt = tmp;
		return tmp;
	}
	private Object childA;
	public final silver.compiler.definition.core.NName getChild_a() {
		silver.compiler.definition.core.NName tmp = (silver.compiler.definition.core.NName)common.Util.demand(childA);
		childA = tmp;
		return tmp;
	}
	private Object childArrow;
	public final TArrow_t getChild__G_2() {
		TArrow_t tmp = (TArrow_t)common.Util.demand(childArrow);
		childArrow = tmp;
		return tmp;
	}
	private Object childE;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		silver.compiler.definition.core.NExpr tmp = (silver.compiler.definition.core.NExpr)common.Util.demand(childE);
		childE = tmp;
		return tmp;
	}
	private Object childSemi;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		silver.compiler.definition.core.TSemi_t tmp = (silver.compiler.definition.core.TSemi_t)common.Util.demand(childSemi);
		childSemi = tmp;
		return tmp;
	}
	
	/**
	 * Children are kept exactly as passed, possibly lazy, and nothing is forced at construction;
	 * isUnique goes to the superclass and is checked later by updateAnnos.
	 */
	public PscopeAssertionDatum(final NOriginInfo origin, final boolean isUnique, Object _child_scope, Object _child_lt, Object _child_inhs, Object _child_gt, Object _child_a, Object _child_arrow, Object _child_e, Object _child_semi) {
		super(origin, isUnique);
		
		this.childScope = _child_scope;
		this.childLt = _child_lt;
		this.childInhs = _child_inhs;
		this.childGt = _child_gt;
		this.childA = _child_a;
		this.childArrow = _child_arrow;
		this.childE = _child_e;
		this.childSemi = _child_semi;
	}
	
	/**
	 * Builds a node that is not unique.
	 */
	public PscopeAssertionDatum(final NOriginInfo origin, Object _child_scope, Object _child_lt, Object _child_inhs, Object _child_gt, Object _child_a, Object _child_arrow, Object _child_e, Object _child_semi) {
		this(origin, false, _child_scope, _child_lt, _child_inhs, _child_gt, _child_a, _child_arrow, _child_e, _child_semi);
	}
	
	// Unique generator
	public PscopeAssertionDatum(final boolean isUnique, Object _child_scope, Object _child_lt, Object _child_inhs, Object _child_gt, Object _child_a, Object _child_arrow, Object _child_e, Object _child_semi) {
		// Leaves the origin null and passes isUnique through.
		this(null, isUnique, _child_scope, _child_lt, _child_inhs, _child_gt, _child_a, _child_arrow, _child_e, _child_semi);
	}
	/**
	 * Builds a non-unique node with a null origin; Prodleton.constructDirect uses this one.
	 */
	public PscopeAssertionDatum(Object _child_scope, Object _child_lt, Object _child_inhs, Object _child_gt, Object _child_a, Object _child_arrow, Object _child_e, Object _child_semi) {
		this(null, _child_scope, _child_lt, _child_inhs, _child_gt, _child_a, _child_arrow, _child_e, _child_semi);
	}
	
	public static void initProductionAttributeDefinitions() { } 
	
	
	/**
	 * A null array means no change and returns this node; otherwise the array must be empty, since
	 * the production declares no annotations. The copy is built through the non-unique
	 * constructor, so the result is never unique.
	 */
	public final PscopeAssertionDatum updateAnnos(final Object[] newAnnos) {
		assert (!isUnique); // broken type invariant
		
		if (newAnnos == null) {
			return this;
		} else {
			assert newAnnos.length == 0; // as declared
			
			
			return new PscopeAssertionDatum(origin, childScope, childLt, childInhs, childGt, childA, childArrow, childE, childSemi);
		}
	}
	
	/**
	 * An out-of-range index yields null rather than throwing.
	 */
	@Override
	public String getNameOfChild(int i) { return (i >= 0 && i < childNames.length) ? childNames[i] : null; }
	
	/**
	 * Must agree with the static block that allocates childInheritedAttributes only for these
	 * three indices.
	 */
	@Override
	public boolean isChildDecorable(int i) { return i == i_inhs || i == i_a || i == i_e; }
	
	@Override
	public Object getChild(int i) {
		// Forces and caches the child through its getter; unknown indices give null.
		switch (i) {
			case i__G_7: return getChild__G_7();
			case i__G_6: return getChild__G_6();
			case i_inhs: return getChild_inhs();
			case i__G_4: return getChild__G_4();
			case i_a: return getChild_a();
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int i) {
		// Returns whatever is stored, evaluated or not, without forcing or caching it.
		switch (i) {
			case i__G_7: return childScope;
			case i__G_6: return childLt;
			case i_inhs: return childInhs;
			case i__G_4: return childGt;
			case i_a: return childA;
			case i__G_2: return childArrow;
			case i_e: return childE;
			case i__G_0: return childSemi;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(int i) {
		switch (i) {
			default: return null;
		}
	}
	
	/**
	 * Must stay equal to childNames.length, the size of childInheritedAttributes and
	 * Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 8;
	}
	
	//An array of arrays of the appropriate size
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	/**
	 * These tables are static, so every instance of the production shares one set, indexed by
	 * local attribute number.
	 */
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
	/**
	 * Indexes a static table sized num_syn_attrs; an index outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Has one row per child, but only three rows are filled; the token rows stay null, so
	 * getChildInheritedAttributes returns null for them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	
	// Only the decorable children receive inherited attributes
	static {
		// Each row is sized to the inherited-attribute count of that child's own nonterminal type.
		childInheritedAttributes[i_inhs] = new common.Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_a] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
	}
	
	/**
	 * Local rows are never filled in the code shown here, so this returns null unless something
	 * else assigns them.
	 */
	public common.Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
	public common.Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
	
	/**
	 * Builds an undecorated copy: the three decorable children come from the decorated context as
	 * undecorated thunks, while the four token children are reused as stored.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PscopeAssertionDatum(origin, childScope, childLt, context.childUndecoratedLazy(i_inhs), childGt, context.childUndecoratedLazy(i_a), childArrow, context.childUndecoratedLazy(i_e), childSemi);
	}
	
	/**
	 * Always true, so the runtime evaluates attributes through evalForward.
	 */
	public final boolean hasForward() {
		return true;
	}
	
	/**
	 * The forward tree gets a fresh construction origin tied to this node. Each decorable child is
	 * taken decorated from the context and turned back into an undecorated thunk under the same
	 * origin context. duplicateForForwarding then marks the result as forwarded from this node and
	 * records the source location string.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		return new PabsScopeAssertion(
			new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false,
			common.Thunk.transformUndecorate(context.childDecoratedLazy(i_inhs), new common.OriginContext(context.getNode(), null)),
			common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new common.OriginContext(context.getNode(), null)),
			common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new common.OriginContext(context.getNode(), null)),
			true
		).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:21:14");
	}
	
	/**
	 * One shared static array, sized num_inh_attrs, serves all instances.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Sized like the other local tables; no entry is set in the code shown here, so all read
	 * false.
	 */
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public boolean getLocalIsForward(int i) { return localIsForward[i]; }
	
	//productions do have local attributes, so we operate on them like we would a nonterminal
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public boolean isLocalDecorable(int i) { return localDecorable[i]; }
	public common.Lazy getLocal(int i) { return localAttributes[i]; }
	public common.Lazy getLocalDecSite(int i) { return localDecSites[i]; }
	public final String getNameOfLocalAttr(final int key) { return occurs_local[key]; }
	
	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PscopeAssertionDatum> prodleton = new Prodleton();
	
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
	
	
	
	/**
	 * invoke reads children positionally, so the array needs at least eight entries in constructor
	 * order. The annotations array is ignored, and the node is always built as not unique.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		public Factory() {}
		
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PscopeAssertionDatum(
				originCtx.makeNewConstructionOrigin(true),
				false,
				children[0],
				children[1],
				children[2],
				children[3],
				children[4],
				children[5],
				children[6],
				children[7]
			);
		}
		
		/**
		 * Returns the full production name, the same string as Prodleton.getName and getName.
		 */
		public final String toString() { return "silver:compiler:extension:scopegraphs:scopeAssertionDatum"; }
		
		/**
		 * Builds the production's curried type: an eight-argument function type applied to each
		 * child type in order and then to ProductionStmt. For example, the innermost application
		 * fills the first argument with Scope_t.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.AppTypeRep(
										new common.AppTypeRep(
											new common.AppTypeRep(
												new common.FunctionTypeRep(
													8,
													new String[] {}
												),
												new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")
											),
											new common.BaseTypeRep("silver:compiler:definition:core:LT_t")
										),
										new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
									),
									new common.BaseTypeRep("silver:compiler:definition:core:GT_t")
								),
								new common.BaseTypeRep("silver:compiler:definition:core:Name")
							),
							new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Arrow_t")
						),
						new common.BaseTypeRep("silver:compiler:definition:core:Expr")
					),
					new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")
				),
				new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
			);
		}
	}
	
	/**
	 * Supplies runtime metadata: the name, the parent nonterminal, the type string, counts and the
	 * shared child tables, plus two ways to construct the node.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PscopeAssertionDatum> {
		public Prodleton() {}
		
		public final String getName() { return "silver:compiler:extension:scopegraphs:scopeAssertionDatum"; }
		public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:LT_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:GT_t silver:compiler:definition:core:Name silver:compiler:extension:scopegraphs:Arrow_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
		public final int getChildCount() { return 8; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
		// Reflective reification; see NAST for details
		public final PscopeAssertionDatum reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST values are paired by position, so the two arrays must have equal
			// length.
			assert(annotationNames.length == annotationASTs.length);
			
			{
				// We have just the plain production type, not the appropriate
				// nonterminal type. Find out what that TypeRep is and use it:
				TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
				// unify may also bind type variables in resultType; if the two types do not match,
				// reification fails with a SilverError naming both types.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeAssertionDatum AST.");
			}
			
			final int numChildren = childASTs.length;
			// Checks the count before any child is read, so a short or long AST is rejected here
			// rather than by an index error below.
			if (numChildren != 8)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAssertionDatum expected 8 child(ren), but got " + numChildren + ".");
			
			// Check that we got the annotations we expected
			final String expectedAnnotationNames[] = new String[] {};
			// Only an empty name array passes; any annotation at all is an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAssertionDatum expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// Reify children
			Object c_scope = null;
			// Each child is reified against its declared type; on failure the error is wrapped
			// with the production name, the child's name, the total of 8 and its index, here 0 for
			// _G_7.
			try {
				c_scope = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "_G_7", 8, 0, e);
			}
			Object c_lt = null;
			try {
				c_lt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "_G_6", 8, 1, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "inhs", 8, 2, e);
			}
			Object c_gt = null;
			try {
				c_gt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "_G_4", 8, 3, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "a", 8, 4, e);
			}
			Object c_arrow = null;
			try {
				c_arrow = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Arrow_t"), childASTs[5]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "_G_2", 8, 5, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "e", 8, 6, e);
			}
			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionDatum", "_G_0", 8, 7, e);
			}
			
			
			// Build origin info
			NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules,
				common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			
			// Construct!
			return new PscopeAssertionDatum(oi, c_scope, c_lt, c_inhs, c_gt, c_a, c_arrow, c_e, c_semi);
		}
		
		// Direct construction; see NAST for details
		public final PscopeAssertionDatum constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the eight children in constructor order from index 0; annotations are ignored
			// and the null-origin, non-unique constructor is used.
			int i = 0;
			final Object c_scope = children[i++];
			final Object c_lt = children[i++];
			final Object c_inhs = children[i++];
			final Object c_gt = children[i++];
			final Object c_a = children[i++];
			final Object c_arrow = children[i++];
			final Object c_e = children[i++];
			final Object c_semi = children[i++];
			i = 0;
			
			return new PscopeAssertionDatum(c_scope, c_lt, c_inhs, c_gt, c_a, c_arrow, c_e, c_semi);
		}
	} 
	
	/**
	 * Returns the shared static instance, the same object for every node.
	 */
	public RTTIManager.Prodleton<PscopeAssertionDatum> getProdleton() {
		return prodleton;
	}
	
	/**
	 * With a redex, the origin records both this node and the redex; without one, only this node.
	 * The three decorable children are forced and duplicated with a null redex, token children are
	 * shared, and isUnique carries over.
	 */
	public final NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes,
				true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
		return new PscopeAssertionDatum(oi, isUnique, childScope, childLt, this.getChild_inhs().duplicate(null,notes), childGt, this.getChild_a().duplicate(null,notes), childArrow, this.getChild_e().duplicate(null,notes), childSemi);
	}
	
	/**
	 * Keeps every child exactly as stored, even if unevaluated, and changes only the origin.
	 */
	public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PscopeAssertionDatum(oi, isUnique, childScope, childLt, childInhs, childGt, childA, childArrow, childE, childSemi);
	}
	
	/**
	 * Always the plain ProductionStmt type, the same one reify unifies against.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	public String getName() {
		return "silver:compiler:extension:scopegraphs:scopeAssertionDatum";
	}
}
