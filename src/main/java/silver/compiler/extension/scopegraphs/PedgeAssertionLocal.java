/*
 * Defines a production-statement node with six children: a qualified name, a left-edge token, a
 * lower-case identifier used as a label, a right-edge token, an expression and a semicolon token.
 * Children may arrive as unevaluated thunks; each getChild_ accessor forces its slot once and
 * writes the value back into the field. hasForward returns true, and evalForward builds a
 * PabsEdgeAssertionLocal from the decorated name, the label's lexeme and the decorated expression.
 * Static tables index attributes by child or local slot, and the nested Prodleton and Factory
 * rebuild the node from an AST or a children array in the same six-child order.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PedgeAssertionLocal extends NProductionStmt {

  /**
   * Child slot indices follow constructor argument order; the generated child names differ from
   * the field names, so _G_4 is edgeLeft, _G_2 is edgeRight and _G_0 is semi.
   */
  public static final int i_n = 0;
  public static final int i__G_4 = 1;
  public static final int i_lab = 2;
  public static final int i__G_2 = 3;
  public static final int i_e = 4;
  public static final int i__G_0 = 5;
  public static final String[] childNames = new String[]{"n", "_G_4", "lab", "_G_2", "e", "_G_0"};
  /**
   * Only the two nonterminal children, n and e, carry a type name here; the three token slots and
   * lab are null.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", null, null, null, "silver:compiler:definition:core:Expr", null};

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only the n and e slots get arrays, matching the two children isChildDecorable reports as true;
   * the other four rows stay null, so getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * All six entries are -1, one per child slot.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a thunk or an already forced value; the accessors replace a
   * thunk with its result.
   */
  private Object n;
  private Object edgeLeft;
  private Object lab;
  private Object edgeRight;
  private Object e;
  private Object semi;

  public PedgeAssertionLocal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object edgeLeft, final Object lab, final Object edgeRight, final Object e, final Object semi) {
    super(origin, isUniqueInvocation);
    this.n = n;
    this.edgeLeft = edgeLeft;
    this.lab = lab;
    this.edgeRight = edgeRight;
    this.e = e;
    this.semi = semi;
  }

  public PedgeAssertionLocal(final NOriginInfo origin, final Object n, final Object edgeLeft, final Object lab, final Object edgeRight, final Object e, final Object semi) {
    this(origin, false, n, edgeLeft, lab, edgeRight, e, semi);
  }

  public PedgeAssertionLocal(final boolean isUniqueInvocation, final Object n, final Object edgeLeft, final Object lab, final Object edgeRight, final Object e, final Object semi) {
    this(null, isUniqueInvocation, n, edgeLeft, lab, edgeRight, e, semi);
  }

  public PedgeAssertionLocal(final Object n, final Object edgeLeft, final Object lab, final Object edgeRight, final Object e, final Object semi) {
    this(null, n, edgeLeft, lab, edgeRight, e, semi);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls and getChildLazy
   * see the forced NQName instead of re-evaluating; a value of another type fails the cast with
   * ClassCastException.
   */
  public final NQName getChild_n() {
    final NQName result = (NQName) Util.demand(n);
    this.n = result;
    return result;
  }

  public final TEdgeLeft_t getChild__G_4() {
    final TEdgeLeft_t result = (TEdgeLeft_t) Util.demand(edgeLeft);
    this.edgeLeft = result;
    return result;
  }

  public final TIdLower_t getChild_lab() {
    final TIdLower_t result = (TIdLower_t) Util.demand(lab);
    this.lab = result;
    return result;
  }

  public final TEdgeRight_t getChild__G_2() {
    final TEdgeRight_t result = (TEdgeRight_t) Util.demand(edgeRight);
    this.edgeRight = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(e);
    this.e = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(semi);
    this.semi = result;
    return result;
  }

  @Override
  public final PedgeAssertionLocal updateAnnos(final Object[] annos) {
    // Annotation updates are only expected on non-unique nodes, and only when assertions are
    // enabled.
    assert(!isUnique);
    // A null array returns this node unchanged; otherwise the array must be empty (the production
    // has no annotations) and a copy is built through the seven-argument constructor, which sets
    // isUnique to false.
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PedgeAssertionLocal(origin, n, edgeLeft, lab, edgeRight, e, semi);
  }

  /**
   * Any index outside 0..5 falls through and yields null.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_n : return "n";
      case i__G_4 : return "_G_4";
      case i_lab : return "lab";
      case i__G_2 : return "_G_2";
      case i_e : return "e";
      case i__G_0 : return "_G_0";
    }
    return null;
  }

  /**
   * Only the nonterminal children n and e can be decorated; token children and indices outside
   * 0..5 give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_n : return true;
      case i__G_4 : return false;
      case i_lab : return false;
      case i__G_2 : return false;
      case i_e : return true;
      case i__G_0 : return false;
    }
    return false;
  }

  /**
   * Forces and caches the child through its accessor, while getChildLazy returns the raw field
   * without forcing it.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_n : return this.getChild_n();
      case i__G_4 : return this.getChild__G_4();
      case i_lab : return this.getChild_lab();
      case i__G_2 : return this.getChild__G_2();
      case i_e : return this.getChild_e();
      case i__G_0 : return this.getChild__G_0();
    }
    return null;
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_n : return n;
      case i__G_4 : return edgeLeft;
      case i_lab : return lab;
      case i__G_2 : return edgeRight;
      case i_e : return e;
      case i__G_0 : return semi;
    }
    return null;
  }

  public Lazy getChildDecSite(final int index) {
    // With no cases, every index returns null.
    switch(index) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy by taking the two decorable children back from the decorated
    // context; the token children are passed through as stored.
    return new PedgeAssertionLocal(origin, context.childUndecoratedLazy(i_n), edgeLeft, lab, edgeRight, context.childUndecoratedLazy(i_e), semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward keeps only three pieces: n and e are taken as decorated thunks and undecorated
    // again with an origin pointing at this node, and lab is cast to TIdLower_t so only its lexeme
    // string is passed. The two edge tokens and the semicolon are dropped. The result is marked as
    // a forward of this node with the given source location.
    return new PabsEdgeAssertionLocal(
      (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
      false,
      Thunk.transformUndecorate(context.childDecoratedLazy(i_n), new OriginContext(context.getNode(), null)),
      ((TIdLower_t)context.childAsIs(i_lab)).lexeme,
      Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null))
      ).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:35:14");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Like the other key-based lookups below, this indexes a static array of size num_local_attrs,
   * so a key outside that range throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:edgeAssertionLocal";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // With a redex the copy records both this node and the redex as origin; without one it records
    // only this node.
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only n and e are forced and duplicated recursively, with a null redex; the token children
    // are shared with the original.
    return new PedgeAssertionLocal(oi, isUnique, this.getChild_n().duplicate(null, notes), edgeLeft, lab, edgeRight, this.getChild_e().duplicate(null, notes), semi);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Unlike updateAnnos, this keeps the current isUnique flag and replaces only the origin.
    return new PedgeAssertionLocal(oi, isUnique, n, edgeLeft, lab, edgeRight, e, semi);
  }

  // Computing the type
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  static void initProductionAttributeDefinitions() {
  }

  //AST reification

  public static final RTTIManager.Prodleton<PedgeAssertionLocal> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PedgeAssertionLocal> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<PedgeAssertionLocal> {
    @Override
    public silver.compiler.extension.scopegraphs.PedgeAssertionLocal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values are paired by position, so both arrays must have the same length.
      assert annotationNames.length == annotationASTs.length;

      // Type check against the expected type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Fails early if the caller expected a type that cannot unify with ProductionStmt, before
      // any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionLocal AST.");
      }

      // Ensure it's got exactly the proper children we expect
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocal expected 6 child(ren), but got " + childASTs.length + ".");

      Object n;
      Object edgeLeft;
      Object lab;
      Object edgeRight;
      Object e;
      Object semi;

      // Ensure annotations are those we expect
      final String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so Arrays.equals accepts only an empty name array; any
      // annotation name makes it throw.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify child 'n'
      n = null;

      try {
        // Each child is reified against its declared type in slot order; a failure is rethrown
        // with the production name, the child name, the child count 6 and the slot index, for
        // example index 0 for n.
        n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (final SilverException childReifyEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "n", 6, 0, childReifyEx);
      }

      // Reify child '_G_4'
      edgeLeft = null;

      try {
        edgeLeft = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeft_t"), childASTs[1]);
      } catch (final SilverException childReifyEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "_G_4", 6, 1, childReifyEx);
      }

      // Reify child 'lab'
      lab = null;

      try {
        lab = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
      } catch (final SilverException childReifyEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "lab", 6, 2, childReifyEx);
      }

      // Reify child '_G_2'
      edgeRight = null;

      try {
        edgeRight = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRight_t"), childASTs[3]);
      } catch (final SilverException childReifyEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "_G_2", 6, 3, childReifyEx);
      }

      // Reify child 'e'
      e = null;

      try {
        e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch (final SilverException childReifyEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "e", 6, 4, childReifyEx);
      }

      // Reify child '_G_0'
      semi = null;

      try {
        semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (final SilverException childReifyEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "_G_0", 6, 5, childReifyEx);
      }

      // The origin records that the node came from reification of origAST under the given rules.
      return new PedgeAssertionLocal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), n, edgeLeft, lab, edgeRight, e, semi);
    }

    // Direct construction

    @Override
    public silver.compiler.extension.scopegraphs.PedgeAssertionLocal constructDirect(final Object[] children, final Object[] annos) {
      // Reads the six children in slot order; an array shorter than six throws
      // ArrayIndexOutOfBoundsException, and annos is ignored.
      int counter = 0;
      final Object n = children[counter];
      counter++;
      final Object edgeLeft = children[counter];
      counter++;
      final Object lab = children[counter];
      counter++;
      final Object edgeRight = children[counter];
      counter++;
      final Object e = children[counter];
      counter++;
      final Object semi = children[counter];
      counter++;
      counter = 0;
      // Goes through the six-argument constructor, so the origin is null and isUnique is false.
      return new PedgeAssertionLocal(n, edgeLeft, lab, edgeRight, e, semi);
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionLocal";
    }

    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // The signature lists the six child types in slot order, then the result type
      // ProductionStmt.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:QName silver:compiler:extension:scopegraphs:EdgeLeft_t silver:compiler:definition:core:IdLower_t silver:compiler:extension:scopegraphs:EdgeRight_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PedgeAssertionLocal.childInheritedAttributes;
    }
  }

  //Factory

  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0..5, the origin is made from the caller's context, and the
      // node is never marked unique; annotations are ignored.
      return new PedgeAssertionLocal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    public final AppTypeRep getType() {
      // The type is built inside out: a six-argument function type applied first to QName, then
      // EdgeLeft_t, IdLower_t, EdgeRight_t, Expr and Semi_t, with ProductionStmt applied last as
      // the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeft_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRight_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    public final String toString() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionLocal";
    }
  }
}
