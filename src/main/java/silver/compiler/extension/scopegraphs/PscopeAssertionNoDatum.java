/*
 * Represents a production statement with six children in this order: a Scope_t token, a '<' token,
 * a type expression, a '>' token, a name and a ';' token. Each child is held as a possibly
 * unforced value, and a getter forces it and caches the result. Attribute tables are static, so
 * every instance of this production shares one set of definitions. When decorated, the node
 * forwards to a PabsScopeAssertion built from the type expression, the name and a PerrorExpr over
 * an empty list, and it drops the four tokens. The Prodleton rebuilds nodes from ASTs with type
 * and arity checks, and the Factory builds them from positional child arrays.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PscopeAssertionNoDatum extends NProductionStmt {
  /**
   * Child positions follow the constructor's parameter order, so index 2 is the TypeExpr and index
   * 4 is the Name. getChild, getChildLazy, getNameOfChild, isChildDecorable and reify all rely on
   * this same numbering.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_inhs = 2;
  public static final int i__G_2 = 3;
  public static final int i_a = 4;
  public static final int i__G_0 = 5;
  /**
   * Names are listed in index order, so childNames[i_inhs] is "inhs".
   */
  public static final String[] childNames = new String[]{"_G_5", "_G_4", "inhs", "_G_2", "a", "_G_0"};
  /**
   * Only the two decorable children, at indexes 2 and 4, carry a nonterminal type name; the token
   * positions are null.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Name", null};
  /**
   * Sizes every per-local table below, all of them indexed by the same local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAssertionNoDatum;
  /**
   * Read by getNameOfLocalAttr to map a local key to its name.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  // Declare child attribute storage for this production only
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * There is one row per child index, but the static block allocates rows only for inhs and a; the
   * token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * These tables are static, so changing an entry affects every instance of the production;
   * per-instance state is only the origin, the uniqueness flag and the six child fields.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Six entries, one per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either an unforced value or the forced child; the matching getter replaces
   * the first with the second.
   */
  private Object child_scope;
  private Object child_lt;
  private Object child_inhs;
  private Object child_gt;
  private Object child_a;
  private Object child_semi;
  public static final RTTIManager.Prodleton<PscopeAssertionNoDatum> prodleton;
  public static final NodeFactory<NProductionStmt> factory;

  static {
    // Each decorable child's row is sized by the inherited-attribute count of its own nonterminal.
    childInheritedAttributes[i_inhs] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    // Singletons handed out by getProdleton and used for reflective and positional construction.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  /**
   * Stores the children as given without forcing them; the other constructors default origin to
   * null and isUniqueInvocation to false.
   */
  public PscopeAssertionNoDatum(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_scope, final Object c_lt, final Object c_inhs, final Object c_gt, final Object c_a, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_scope = c_scope;
    this.child_lt = c_lt;
    this.child_inhs = c_inhs;
    this.child_gt = c_gt;
    this.child_a = c_a;
    this.child_semi = c_semi;
  }

  public PscopeAssertionNoDatum(final NOriginInfo origin, final Object c_scope, final Object c_lt, final Object c_inhs, final Object c_gt, final Object c_a, final Object c_semi) {
    this(origin, false, c_scope, c_lt, c_inhs, c_gt, c_a, c_semi);
  }

  public PscopeAssertionNoDatum(final boolean isUniqueInvocation, final Object c_scope, final Object c_lt, final Object c_inhs, final Object c_gt, final Object c_a, final Object c_semi) {
    this(null, isUniqueInvocation, c_scope, c_lt, c_inhs, c_gt, c_a, c_semi);
  }

  public PscopeAssertionNoDatum(final Object c_scope, final Object c_lt, final Object c_inhs, final Object c_gt, final Object c_a, final Object c_semi) {
    this(null, c_scope, c_lt, c_inhs, c_gt, c_a, c_semi);
  }

  /**
   * Util.demand forces the stored value and the result is written back, so later calls and
   * getChildLazy see the forced token; a value of the wrong type fails the cast here.
   */
  public final TScope_t getChild__G_5() {
    final TScope_t result = (TScope_t) Util.demand(this.child_scope);
    this.child_scope = result;
    return result;
  }

  public final TLT_t getChild__G_4() {
    final TLT_t result = (TLT_t) Util.demand(this.child_lt);
    this.child_lt = result;
    return result;
  }

  public final NTypeExpr getChild_inhs() {
    final NTypeExpr result = (NTypeExpr) Util.demand(this.child_inhs);
    this.child_inhs = result;
    return result;
  }

  public final TGT_t getChild__G_2() {
    final TGT_t result = (TGT_t) Util.demand(this.child_gt);
    this.child_gt = result;
    return result;
  }

  public final NName getChild_a() {
    final NName result = (NName) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  @Override
  public final PscopeAssertionNoDatum updateAnnos(final Object[] annos) {
    // Only a node that is not unique may be re-annotated.
    assert(!this.isUnique);
    // A null array means nothing to change, so the same node is returned.
    if(annos == null) {
      return this;
    }
    // The production declares no annotations, so a non-null array must be empty and the copy keeps
    // the origin and all six children.
    assert(annos.length == 0);
    return new PscopeAssertionNoDatum(this.origin, this.child_scope, this.child_lt, this.child_inhs, this.child_gt, this.child_a, this.child_semi);
  }

  /**
   * Any index outside 0..5 returns null.
   */
  public final String getNameOfChild(final int index) {
    switch (index) {
      case i__G_5: return "_G_5";
      case i__G_4: return "_G_4";
      case i_inhs: return "inhs";
      case i__G_2: return "_G_2";
      case i_a: return "a";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  /**
   * Only the type expression and the name are decorable; the four tokens are not.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_5: return false;
      case i__G_4: return false;
      case i_inhs: return true;
      case i__G_2: return false;
      case i_a: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  /**
   * Forces the requested child through its getter; getChildLazy below returns the stored field
   * without forcing.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case i__G_5: return this.getChild__G_5();
      case i__G_4: return this.getChild__G_4();
      case i_inhs: return this.getChild_inhs();
      case i__G_2: return this.getChild__G_2();
      case i_a: return this.getChild_a();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  // return a reference to the thunk object for the i-th child
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i__G_5: return this.child_scope;
      case i__G_4: return this.child_lt;
      case i_inhs: return this.child_inhs;
      case i__G_2: return this.child_gt;
      case i_a: return this.child_a;
      case i__G_0: return this.child_semi;
      default: return null;
    }
  }

  // Get a reference to the decoration site for a child
  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch (index) {
      default: return null;
    }
    
  }

  @Override
  public final int getNumberOfChildren() {
    // Matches the six index constants and the length of childInhContextTypeVars.
    return 6;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    // Looks up the shared static table; an index past num_syn_attrs throws.
    return PscopeAssertionNoDatum.synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return PscopeAssertionNoDatum.localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return PscopeAssertionNoDatum.childInheritedAttributes[key];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // Keeps the token children as stored but takes inhs and a undecorated from the context, since
    // these are the only children that were decorated.
    return new PscopeAssertionNoDatum(this.origin, this.child_scope, this.child_lt, context.childUndecoratedLazy(i_inhs), this.child_gt, context.childUndecoratedLazy(i_a), this.child_semi);
  }

  @Override
  public boolean hasForward() { return true; }  

  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Builds the forward tree from the decorated inhs and a, each turned back into an undecorated
    // value under an origin pointing at this node. The third child is a PerrorExpr over
    // ConsCell.nil, and the tokens are not passed on. The result is then duplicated for forwarding
    // with this node and a source location string.
    return new PabsScopeAssertion(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_inhs), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null)), new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ConsCell.nil), false).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:16:14");
  }

  // For providing forward inheritance values, by production type
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    // Shared by every instance, like the other static tables.
    return PscopeAssertionNoDatum.forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return PscopeAssertionNoDatum.localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return PscopeAssertionNoDatum.localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return PscopeAssertionNoDatum.localAttributes[key];
  }

  // Get a reference to the decoration site for a local
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return PscopeAssertionNoDatum.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PscopeAssertionNoDatum.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PscopeAssertionNoDatum.occurs_local[index];
  }

  @Override
  public final String getName() { return "silver:compiler:extension:scopegraphs:scopeAssertionNoDatum"; }

  @Override
  public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // The origin records this node as the source, plus the redex and notes when a redex is given;
    // for example, a null redex yields a PoriginOriginInfo with only this node and the notes.
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces and recursively duplicates only inhs and a, passing a null redex; the token children
    // are shared with the original.
    return new PscopeAssertionNoDatum(oi, this.isUnique, this.child_scope, this.child_lt, this.getChild_inhs().duplicate(null, notes), this.child_gt, this.getChild_a().duplicate(null, notes), this.child_semi);
  }

  @Override
  public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness flag; only the origin changes.
    return new PscopeAssertionNoDatum(oi, this.isUnique, this.child_scope, this.child_lt, this.child_inhs, this.child_gt, this.child_a, this.child_semi);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  final static void initProductionAttributeDefinitions() {
  }

  /**
   * Runtime type information used to rebuild this production from an AST and to describe its
   * shape.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PscopeAssertionNoDatum> {
    public Prodleton() {
    }

    /**
     * Checks in order that the annotation arrays match in length, that resultType unifies with
     * ProductionStmt, that there are exactly 6 children and that there are no annotations. It then
     * reifies each child against its expected type; for example, 5 child ASTs give "expected 6
     * child(ren), but got 5."
     */
    public final PscopeAssertionNoDatum reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeAssertionNoDatum AST.");
      }
      if(childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAssertionNoDatum expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // With an empty expected list, any supplied annotation name fails the comparison.
      String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAssertionNoDatum expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_scope = null;
      try {
        c_scope = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count 6
        // and the failing position 0; the later blocks follow the same pattern for positions 1 to
        // 5.
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionNoDatum", "_G_5", 6, 0, e);
      }
      Object c_lt = null;
      try {
        c_lt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionNoDatum", "_G_4", 6, 1, e);
      }
      Object c_inhs = null;
      try {
        c_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionNoDatum", "inhs", 6, 2, e);
      }
      Object c_gt = null;
      try {
        c_gt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionNoDatum", "_G_2", 6, 3, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionNoDatum", "a", 6, 4, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAssertionNoDatum", "_G_0", 6, 5, e);
      }
      // The origin ties the new node to origAST and the rules, tagged as set from reification.
      return new PscopeAssertionNoDatum(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_scope, c_lt, c_inhs, c_gt, c_a, c_semi);
    }

    /**
     * Reads children strictly by position 0..5 and ignores annos; an array shorter than six throws
     * ArrayIndexOutOfBoundsException.
     */
    public final PscopeAssertionNoDatum constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_scope = children[counter];
      counter++;
      Object c_lt = children[counter];
      counter++;
      Object c_inhs = children[counter];
      counter++;
      Object c_gt = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      Object c_semi = children[counter];
      counter++;
      counter = 0;
      // Uses the constructor that leaves origin null and isUniqueInvocation false.
      return new PscopeAssertionNoDatum(c_scope, c_lt, c_inhs, c_gt, c_a, c_semi);
    }

    @Override
    public final String getName() { return "silver:compiler:extension:scopegraphs:scopeAssertionNoDatum"; }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

    /**
     * Lists the child types in index order, followed by the ProductionStmt result.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:LT_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:GT_t silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)"; }

    @Override
    public int getChildCount() { return 6; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PscopeAssertionNoDatum.occurs_inh; }

    @Override
    public String[] getChildNames() { return PscopeAssertionNoDatum.childNames; }

    @Override
    public String[] getChildTypes() { return PscopeAssertionNoDatum.childTypes; }

    /**
     * Returns the shared static table itself, so writes through it affect every instance.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PscopeAssertionNoDatum.childInheritedAttributes; }
 }

  @Override
  public final RTTIManager.Prodleton<PscopeAssertionNoDatum> getProdleton() { return PscopeAssertionNoDatum.prodleton; }

  /**
   * Builds a non-unique node from a positional child array, taking a fresh construction origin
   * from the context and ignoring annotations.
   */
  public final static class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {}

    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PscopeAssertionNoDatum(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    public final AppTypeRep getType() {
      // Expresses the constructor as a six-argument function type applied to each child type in
      // index order and then to the ProductionStmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new BaseTypeRep("silver:compiler:definition:core:LT_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    public final String toString() {
      return "silver:compiler:extension:scopegraphs:scopeAssertionNoDatum";
    }
  }

}
