/*
 * Defines a statement node with four children: a type expression inhs, a Name a, an Expr e and a
 * plain Boolean hasExpr. It never does the work itself but forwards to ordinary statements built
 * from its children. The forward declares a local of type Decorated Scope with inhs, set by
 * decorating mkScope() with one equation per member of the inhs set, plus a list-typed collection
 * local per member that starts empty. Shared static tables of lazy equations hold all attribute
 * logic and are indexed by numbers from Init; initProductionAttributeDefinitions fills them. The
 * locals form a chain: inhNames feeds inhTypes, mkExprInh and both folds, while scopeListTypeExpr
 * feeds inhTypesOk, each collection declaration and the error text.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NExprInh;
import silver.compiler.definition.core.NExprInhs;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PcustomLookup;
import silver.compiler.definition.core.PdecorateExprWith;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsOne;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDecorate_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PinhDcl;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.Punify;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PrefTypeExpr;
import silver.compiler.definition.type.syntax.TDecorated_tkwd;
import silver.compiler.extension.convenience.PshortProductionDeclwKwds;
import silver.compiler.modification.collection.PcollectionAttributeDclProd;
import silver.compiler.modification.collection.PplusplusOperator;
import silver.compiler.modification.collection.PvalContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.compiler.modification.list.PemptyList;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfilterMap;
import silver.core.Pfoldr;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Instances only hold their four children and an origin. Every equation lives in static arrays
 * shared by all instances, and a DecoratedNode context looks them up by index when an attribute is
 * demanded. The only mutation after construction is the getters replacing a stored thunk with its
 * forced value, so building a node costs little and its children stay unevaluated until used.
 */
@SuppressWarnings("unused")
public final class PabsScopeAssertion extends NProductionStmt {
  /**
   * Child positions used by every switch, array row and context lookup in this class. inhs, a and
   * e are tree nodes. hasExpr at index 3 is a Boolean value, which is why it has no
   * inherited-attribute row, is reported as not decorable and is copied as-is by duplicate and
   * evalUndecorate.
   */
  public static final int i_inhs = 0;
  public static final int i_a = 1;
  public static final int i_e = 2;
  public static final int i_hasExpr = 3;
  /**
   * Indexed the same way as the i_ constants. The null type entry marks hasExpr, which is a
   * primitive Boolean and not a nonterminal with a grammar-qualified type name.
   */
  public static final String[] childNames = {"inhs", "a", "e", "hasExpr"};
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:core:Name", "silver:compiler:definition:core:Expr", null};
  /**
   * Every per-local array below is allocated with this length and indexed by the per-local
   * constants from Init, such as the scopeListTypeExpr and inhNames indices. A local index outside
   * this count would throw ArrayIndexOutOfBoundsException on any of these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_absScopeAssertion;
  public static final String[] occurs_local = new String[PabsScopeAssertion.num_local_attrs];
  /**
   * Synthesized equations indexed by ProductionStmt attribute numbers. Within this class only the
   * errors collection and unparse slots are filled; getSynthesized returns null for the others.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child position. Rows 0 to 2 are allocated in the static block below. Row 3 for
   * hasExpr stays null because a Boolean takes no inherited attributes, so
   * getChildInheritedAttributes(3) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  /**
   * Per-local flags and equations. Java starts these arrays as all false or all null, and entries
   * become meaningful only once something assigns them by local index.
   * initProductionAttributeDefinitions fills localAttributes for the seven locals it defines.
   */
  public static final boolean[] localDecorable = new boolean[PabsScopeAssertion.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PabsScopeAssertion.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PabsScopeAssertion.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PabsScopeAssertion.num_local_attrs][];
  /**
   * Inherited equations supplied to the tree built by evalForward, indexed by ProductionStmt
   * attribute numbers. This class sets only the downSubst slot, taken from child e's upSubst.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PabsScopeAssertion.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PabsScopeAssertion.num_local_attrs];
  static {
    // Each row is sized by its own child's nonterminal attribute count. The slots are then filled
    // using child-type attribute numbers, such as env on TypeExpr, and not the ProductionStmt
    // numbers, because one attribute can sit at a different index on each nonterminal.
    childInheritedAttributes[i_inhs] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Single shared reflective descriptor returned by getProdleton; the Prodleton class below
   * handles reification and direct construction.
   */
  public static final RTTIManager.Prodleton<PabsScopeAssertion> prodleton = new Prodleton();
  /**
   * Each child field holds either the finished value or a thunk not yet evaluated. The matching
   * getter forces it with Util.demand and writes the result back, so a thunk runs at most once
   * through the getters. getChildLazy and updateOriginInfo read the field without forcing it.
   */
  private Object child_inhs;
  private Object child_a;
  private Object child_e;
  private Object child_hasExpr;
  /**
   * Main constructor; every other path ends here. Children are stored exactly as given, forced or
   * not. The origin may be null, because two overloads pass null. isUniqueInvocation goes to the
   * superclass, and updateAnnos and duplicate later read it back as isUnique.
   */
  public PabsScopeAssertion(final NOriginInfo origin,final boolean isUniqueInvocation,final Object c_inhs,final Object c_a,final Object c_e,final Object c_hasExpr) {
    super(origin, isUniqueInvocation);
    this.child_inhs = c_inhs;
    this.child_a = c_a;
    this.child_e = c_e;
    this.child_hasExpr = c_hasExpr;
  }
  /**
   * Non-unique construction with an explicit origin; updateAnnos, evalUndecorate and reify all
   * build their copies through this overload.
   */
  public PabsScopeAssertion(final NOriginInfo origin,final Object c_inhs,final Object c_a,final Object c_e,final Object c_hasExpr) {
    this(origin, false, c_inhs, c_a, c_e, c_hasExpr);
  }
  /**
   * Same as the main constructor but with a null origin.
   */
  public PabsScopeAssertion(final boolean isUniqueInvocation,final Object c_inhs,final Object c_a,final Object c_e,final Object c_hasExpr) {
    this(null, isUniqueInvocation, c_inhs, c_a, c_e, c_hasExpr);
  }
  /**
   * Chains through the origin overload, so the node gets both a null origin and isUniqueInvocation
   * false; constructDirect uses this form.
   */
  public PabsScopeAssertion(final Object c_inhs,final Object c_a,final Object c_e,final Object c_hasExpr) {
    this(null, c_inhs, c_a, c_e, c_hasExpr);
  }
  /**
   * Forces inhs on first use and caches the node in the field. The cast throws ClassCastException
   * if the stored value, or the thunk's result, is not a TypeExpr node.
   */
  public final NTypeExpr getChild_inhs() {
    NTypeExpr result = (NTypeExpr)Util.demand(this.child_inhs);
    this.child_inhs = result;
    return result;
  }
  /**
   * Same force-and-cache step for child a, which must be a Name node.
   */
  public final NName getChild_a() {
    NName result = (NName)Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  /**
   * Same force-and-cache step for child e, which must be an Expr node.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * hasExpr is forced and cached like the node children but cast to Boolean. Only getChild and the
   * reflective paths read it through here.
   */
  public final Boolean getChild_hasExpr() {
    Boolean result = (Boolean)Util.demand(this.child_hasExpr);
    this.child_hasExpr = result;
    return result;
  }
  /**
   * The production declares no annotations. A null array returns this node unchanged, and
   * otherwise the array is asserted to be empty and a fresh copy with the same origin and unforced
   * children is returned. The copy comes from the five-argument constructor, so it is never
   * unique. The first assertion rejects calls on a unique node when assertions are enabled.
   */
  @Override public final PabsScopeAssertion updateAnnos(Object[] annos) {
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PabsScopeAssertion(this.origin, this.child_inhs, this.child_a, this.child_e, this.child_hasExpr);
  }
  /**
   * Any index outside 0 to 3 yields null and does not throw, matching the default branches of
   * getChild and getChildLazy.
   */
  @Override public String getNameOfChild(int index) {
    switch (index) {
      case i_inhs: return "inhs";
      case i_a: return "a";
      case i_e: return "e";
      case i_hasExpr: return "hasExpr";
      default: return null;
    }
  }
  /**
   * hasExpr is the one in-range child the runtime must not decorate, since it is a Boolean.
   * Out-of-range indices also answer false.
   */
  @Override public boolean isChildDecorable(int index) {
    switch (index) {
      case i_inhs: return true;
      case i_a: return true;
      case i_e: return true;
      case i_hasExpr: return false;
      default: return false;
    }
  }
  /**
   * Forces and caches the child through its getter, so a pending thunk runs here. Use getChildLazy
   * when evaluation must not be triggered.
   */
  @Override public Object getChild(int index) {
    switch (index) {
      case i_inhs: return this.getChild_inhs();
      case i_a: return this.getChild_a();
      case i_e: return this.getChild_e();
      case i_hasExpr: return this.getChild_hasExpr();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which may still be an unevaluated thunk, and never forces it or changes
   * the cache.
   */
  @Override public Object getChildLazy(int index) {
    switch (index) {
      case i_inhs: return this.child_inhs;
      case i_a: return this.child_a;
      case i_e: return this.child_e;
      case i_hasExpr: return this.child_hasExpr;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index, valid or not, returns null.
   */
  @Override public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Counts hasExpr as a child, so this matches childNames, the reify arity check and the
   * Prodleton's getChildCount.
   */
  @Override public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Plain table lookup; the result is null for any synthesized attribute this class gives no
   * equation.
   */
  @Override public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }
  /**
   * key is a local index. The row returned may be null, because nothing in this class assigns
   * localInheritedAttributes entries.
   */
  @Override public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  /**
   * key is a child index; key 3 returns the null hasExpr row.
   */
  @Override public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated equivalent from a decorated context. The three node children are
   * fetched lazily in undecorated form through the context, while hasExpr, never decorated, is
   * reused from this node's own field. The copy keeps the origin but is not unique, because the
   * five-argument constructor is used.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PabsScopeAssertion(this.origin, context.childUndecoratedLazy(i_inhs), context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_e), this.child_hasExpr);
  }
  /**
   * Returns true for every instance, so the runtime can ask evalForward for the tree this
   * statement stands for.
   */
  @Override public boolean hasForward() {
    return true;
  }
  /**
   * Builds the replacement as a PproductionStmtAppend of two parts. The first is a declaration
   * equal to `production attribute <a> :: Decorated Scope with <inhs> = <decorateScopeExpr>;`. The
   * second is the statement list held by the inhEdgeDefStmts local. Child a, child inhs and the
   * decorateScopeExpr local are turned back into undecorated trees with transformUndecorate so
   * they can sit under new parents. duplicateForForwarding then receives this node and a source
   * label and produces the returned tree.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    return new PproductionStmtAppend(
    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    new PshortProductionDeclwKwds(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false,
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TProduction_kwd(new StringCatter("production"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 26, 107, 36, 3817, 3827), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TAttribute_kwd(new StringCatter("attribute"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 37, 107, 46, 3828, 3837), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null)),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColonColon_t(new StringCatter("::"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 56, 107, 58, 3847, 3849), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        new PrefTypeExpr(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TDecorated_tkwd(new StringCatter("Decorated"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 58, 107, 67, 3849, 3858), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
            new PnominalTypeExpr(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new PqNameTypeId(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdUpper_t(new StringCatter("Scope"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 68, 107, 73, 3859, 3864), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                )
            ),
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TWith_kwd(new StringCatter("with"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 74, 107, 78, 3865, 3869), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
            Thunk.transformUndecorate(context.childDecoratedLazy(i_inhs), new OriginContext(context.getNode(), null))
            ),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TEqual_t(new StringCatter("="), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 96, 107, 97, 3887, 3888), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_64_8_decorateScopeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion), new OriginContext(context.getNode(), null)),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 107, 123, 107, 124, 3914, 3915), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
        ),
    Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_84_8_inhEdgeDefStmts__ON__silver_compiler_extension_scopegraphs_absScopeAssertion), new OriginContext(context.getNode(), null))
    ).duplicateForForwarding(context.getNode(), "AbstractSyntax.sv:106:14");
  }
  /**
   * Returns the live shared array, not a copy. This class fills only downSubst in it.
   */
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * i is a local index. The entry is false unless something has set it, since this class does not
   * write localIsForward.
   */
  @Override public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  /**
   * key is a local index. The entry is false unless set, since this class does not write
   * localDecorable.
   */
  @Override public final boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  /**
   * Returns the shared equation for local i; the seven locals defined in
   * initProductionAttributeDefinitions have non-null entries.
   */
  @Override public final Lazy getLocal(int i) {
    return localAttributes[i];
  }
  /**
   * This class writes no decoration sites for locals, so the entry is null unless set outside this
   * class.
   */
  @Override public final Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  /**
   * Same count that sized every per-local array.
   */
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads the shared name table by local index. This class allocates occurs_local but never writes
   * it, so an entry reads null until assigned.
   */
  @Override public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  /**
   * Fully qualified production name; Prodleton.getName, Factory.toString and the reify error
   * messages use the same string.
   */
  @Override public String getName() {
    return "silver:compiler:extension:scopegraphs:absScopeAssertion";
  }
  /**
   * Copies the node for a transformation. With a redex, the new origin records this node, the
   * redex and the notes; without one it records only this node and the notes. Each node child is
   * forced and duplicated recursively with a null redex and the same notes, so only the top copy
   * mentions the redex. hasExpr is passed on from the raw field, possibly still unevaluated, since
   * it is not a node.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex!=null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PabsScopeAssertion(
    oi,
    this.isUnique,
    this.getChild_inhs().duplicate(null, notes),
    this.getChild_a().duplicate(null, notes),
    this.getChild_e().duplicate(null, notes),
    this.child_hasExpr
    );
  }
  /**
   * Only the origin changes. The uniqueness flag and the four child fields are passed on exactly
   * as stored, so unforced thunks stay unforced.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PabsScopeAssertion(
    oi,
    this.isUnique,
    this.child_inhs,
    this.child_a,
    this.child_e,
    this.child_hasExpr
    );
  }
  /**
   * Returns the same plain ProductionStmt type for every instance; reify unifies the requested
   * result type against this same name.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Fills the shared equation tables for every instance. Until it runs those slots are null, so it
   * has to run before any node of this production is decorated. Each equation is an anonymous Lazy
   * whose eval gets the decorated node as context and whose getSourceLocation reports the defining
   * span in AbstractSyntax.sv. Locals read one another through context.localAsIs and
   * localAsIsLazy, so each is computed on first demand whatever order they are written in here.
   */
  static void initProductionAttributeDefinitions() {
    // Copies flowEnv from the statement down to inhs. The slot index is the TypeExpr attribute
    // number and the value is read with the ProductionStmt number, because one attribute has a
    // different index on each nonterminal. The copy-down equations in this group all report the
    // same span of AbstractSyntax.sv.
    childInheritedAttributes[i_inhs][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // The same flowEnv copy-down for e; this class sets no flowEnv equation for child a.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // env copy-down for inhs, so names in the type expression resolve in the statement's
    // environment.
    childInheritedAttributes[i_inhs][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // env copy-down for e.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // grammarName copy-down. This and the next two equations give it to all three node children:
    // inhs, a and e.
    childInheritedAttributes[i_inhs][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // Child a receives only grammarName and config from this class.
    childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // grammarName copy-down for e.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // config copy-down. This and the next two equations give it to all three node children: inhs,
    // a and e.
    childInheritedAttributes[i_inhs][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // config copy-down for a.
    childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // config copy-down for e.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // Only e receives compiledGrammars, frame, finalSubst and downSubst, the extra context an
    // expression needs for type checking.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // frame copy-down for e.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // finalSubst copy-down for e.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // e starts from the statement's incoming substitution. Together with the forward equation
    // below, type substitutions pass through e before they reach the forwarded statements.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // The forward's downSubst is e's upSubst, not the statement's own downSubst. Demanding it
    // therefore forces type checking of e first.
    forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 21, 2, 22, 50, 358, 478);
        }
      };
    // e is given no dispatch flow dependencies: the empty list.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 24, 2, 24, 26, 482, 506);
        }
      };
    // e is marked as not being a root expression.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return false;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 25, 2, 25, 19, 509, 526);
        }
      };
    // e is marked as not always decorated.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return false;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 26, 2, 26, 28, 529, 555);
        }
      };
    // e receives nothing as its decoration-site vertex info.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Pnothing.singleton;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 27, 2, 27, 34, 558, 590);
        }
      };
    // e also receives nothing as its application decoration-site vertex info.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Pnothing.singleton;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 28, 2, 28, 37, 593, 628);
        }
      };
    // Builds the type expression `[Decorated silver:compiler:extension:scopegraphs:Scope with
    // <inhs>]`, a list of decorated scopes whose inherited set is inhs, re-parented by
    // undecorating it. It decorates the expression at once, so the local holds a DecoratedNode.
    // inhTypesOk reads its typerep, the errors equation reads its unparse, and inhEdgeDefStmt
    // undecorates it again as the declared type of each collection local.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_33_8_scopeListTypeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new PlistTypeExpr(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLSqr_t(new StringCatter("["), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 23, 35, 24, 813, 814), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new PrefTypeExpr(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TDecorated_tkwd(new StringCatter("Decorated"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 24, 35, 33, 814, 823), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
              new PnominalTypeExpr(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PqNameTypeCons(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PnameIdLower(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("silver"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 34, 35, 40, 824, 830), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                          ),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 40, 35, 41, 830, 831), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
                      new PqNameTypeCons(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new PnameIdLower(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("compiler"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 41, 35, 49, 831, 839), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                              ),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 49, 35, 50, 839, 840), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
                          new PqNameTypeCons(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new PnameIdLower(
                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                  false,
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("extension"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 50, 35, 59, 840, 849), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                                  ),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 59, 35, 60, 849, 850), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
                              new PqNameTypeCons(
                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                  false,
                                  new PnameIdLower(
                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                      false,
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("scopegraphs"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 60, 35, 71, 850, 861), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                                      ),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 71, 35, 72, 861, 862), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
                                  new PqNameTypeId(
                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                      false,
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdUpper_t(new StringCatter("Scope"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 72, 35, 77, 862, 867), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                                      )
                                  )
                              )
                          )
                      )
                  ),
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TWith_kwd(new StringCatter("with"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 78, 35, 82, 868, 872), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
              Thunk.transformUndecorate(context.childDecoratedLazy(i_inhs), new OriginContext(context.getNode(), null))
              ),
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRSqr_t(new StringCatter("]"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 35, 99, 35, 100, 889, 890), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
          ).decorate(
              context,
              Util.populateInh(
              NTypeExpr.num_inh_attrs,
              new int[]{
              silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr,
              silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr,
              silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr
              },
              new Lazy[]{
              new Lazy() {
                  // Position matters: these three Lazies pair by index with the attribute numbers
                  // listed above, in the order env, grammarName, flowEnv. Reordering one array
                  // without the other would hand an attribute the wrong value. Each simply copies
                  // the statement's own inherited value.
                  public Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 36, 10, 36, 24, 902, 916);
                  }
                },
              new Lazy() {
                  public Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 36, 25, 36, 55, 917, 947);
                  }
                },
              new Lazy() {
                  public Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 36, 56, 36, 78, 948, 970);
                  }
                }
              }),
          (Lazy)null
          );
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 33, 2, 36, 80, 697, 972);
        }
      };
    // Takes the typerep of inhs as a Type node, decorates it with no inherited attributes and
    // reads inhSetMembers, giving the names in the set as a list of strings. Example: a set with
    // members env and ret yields [env, ret]. Both folds walk this list in that order, and inhTypes
    // resolves each name. The errors equation reaches this local only after the kind check passes.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_39_8_inhNames__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_inhs).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 39, 2, 39, 56, 1037, 1091);
        }
      };
    // Collects the declared type of each name in inhNames that resolves to an inherited attribute
    // declaration. Three lazy stages run in turn. attrLookups maps each name to an attribute
    // lookup in the statement's env. attrDcls concatenates the declarations every lookup found.
    // filterMap keeps the type of each declaration that is, or forwards to, an inhDcl. A name with
    // no declaration adds nothing, and a name with two matching declarations adds two types.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_42_8_inhTypes__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Builds one lookup per name. PcustomLookup receives the fullName and typeScheme
          // attribute indices of AttributeDclInfo, the kind word "attribute", and the declarations
          // found by getAttrDcl for that name in the statement's env. The name itself is passed
          // again as the last argument. The lambda is applied to the inhNames list through the
          // List functor's map.
          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {final Thunk<ConsCell> attrLookups = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    new NodeFactory<NQNameLookup>() {
                      public final NQNameLookup invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                        return new PcustomLookup(
                        originCtx.makeNewConstructionOrigin(true),
                        false,
                        silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
                        silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo,
                        null,
                        new StringCatter("attribute"),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetAttrDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));}}),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})
                        );
                      }
                      // Reports the lambda's runtime type, a one-argument function from String to
                      // QNameLookup of AttributeDclInfo.
                      public final common.TypeRep getType() {
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")));
                      }
                      public final String toString() {
                        return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:44:11";
                      }
                    },
                    context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_39_8_inhNames__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)
                    }, null);}
              }
              );

              // Wraps the remaining stages in a thunk so attrDcls is not built until filterMap
              // demands it.
              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              // Concatenates, through the List monoid, the dcls lists of all lookups in order.
              // Declarations therefore stay grouped by name in the order of inhNames.
              final Thunk<ConsCell> attrDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    new NodeFactory<ConsCell>() {
                      // Reads the dcls synthesized by one lookup, the declarations found for that
                      // name, possibly none.
                      public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                        return (ConsCell)((NQNameLookup)Util.demandIndex(lambdaArgs, 0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                      }
                      public final common.TypeRep getType() {
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")));
                      }
                      public final String toString() {
                        return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:48:17";
                      }
                    },
                    attrLookups
                    }, null);}})
                }, null);}
              });
              // filterMap applies the lambda to each declaration and keeps only the just results,
              // in order, so inhTypes holds only inherited-attribute types.
              return PfilterMap.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NMaybe>() {
                  public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                    // matchExpr is the declaration currently being examined; it is decorated with
                    // no inherited attributes before matching.
                    return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {final Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {return (NAttributeDclInfo)Util.demandIndex(lambdaArgs, 0);}});

                    // Fallback for a declaration that is not an inherited attribute: it evaluates
                    // to nothing, so that declaration drops out of inhTypes without raising an
                    // error.
                    return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:50:40\n")));}});return Pnothing.singleton;}}).eval();}});

                    // Matches the decorated declaration while following forwards. When the current
                    // node is a PinhDcl its type child is taken. Otherwise, if the node forwards,
                    // the loop moves to the forward and tries again; if it does not, the fallback
                    // gives nothing. A declaration whose production forwards to an inhDcl
                    // therefore still counts.
                    return new PatternLazy<DecoratedNode, NMaybe>() {public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        for(;;) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    // Child index 2 of an inhDcl is the value returned, and the lambda's declared
                    // result type Maybe Type shows that it is the attribute's type.
                    final Node scrutineeNode = scrutinee.getNode();if (scrutineeNode instanceof PinhDcl) {
                    final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return scrutinee.childDecorated(2);}});
                    // matchFailA and matchFailB only delegate to matchFail. None of the nested
                    // steps performs a further test, so a PinhDcl always reaches the just branch.
                    return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {final Thunk<NMaybe> matchFailA = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)matchFail.eval();}});

                    return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {final Thunk<NMaybe> matchFailB = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)matchFailA.eval();}});

                    // Wraps the type child in just after undecorating it with transformUndecorate,
                    // so inhTypes holds plain Type nodes ready to pass to unify.
                    return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)matchFailB.eval();}});return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {final Thunk<DecoratedNode> boundT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return (DecoratedNode)pvT.eval();}});return new Pjust(false, Thunk.transformUndecorate(boundT, originCtx));}}).eval();}}).eval();}}).eval();}}).eval();}
              // Steps to the forward when the node is not a PinhDcl. Without a forward the match
              // ends in the fallback, so the loop ends on any chain of forwards that terminates.
              if (!scrutineeIter.getNode().hasForward()) return (NMaybe)matchFail.eval();scrutineeIter = scrutineeIter.forward();
                        }
                      }}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));}}).eval();}}).eval();
                  }
                  // Reports the lambda's runtime type, AttributeDclInfo to Maybe Type.
                  public final common.TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:type:Type")));
                  }
                  public final String toString() {
                    return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:50:16";
                  }
                }, attrDcls);
              }}).eval();
              }}).eval();
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 42, 2, 52, 12, 1163, 1575);
        }
      };
    // True when every type in inhTypes unifies with the typerep of scopeListTypeExpr. foldr starts
    // from true and calls the lambda with a type and the result for the types after it. Example:
    // for [t1, t2] it computes f(t1, f(t2, true)). The inner call runs first, so t2 is unified
    // first, and if t2 fails, && skips unifying t1. An empty inhTypes gives true.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_55_8_inhTypesOk__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
                public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  // The accumulator is forced before unify, which makes the short-circuit
                  // possible. Unify returns a Substitution whose failure attribute decides the
                  // element, and the expected list type is read again from the decorated local for
                  // each element.
                  return (Boolean)Util.demandIndex(lambdaArgs, 1) && !(Boolean)Punify.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return originCtx.attrAccessCopy((NType)((DecoratedNode)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_33_8_scopeListTypeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));}})).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
                }
                // Reports the fold lambda's runtime type, Type and Boolean to Boolean.
                public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
                }
                public final String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:56:4";
                }
              }, true, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_42_8_inhTypes__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 55, 2, 57, 20, 1663, 1798);
        }
      };
    // Holds a function from an attribute name n to the equation `n = <a>_n;`. The left side is n
    // as an attribute occurrence. The right side is a plain name built by appending child a's
    // name, an underscore and n. Example: with a named s and n equal to env it reads env = s_env;,
    // which refers to the local inhEdgeDefStmt declares for the same n. Its tokens fall back to
    // bogusLoc when no parsed origin location exists.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_60_8_mkExprInh__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new NodeFactory<NExprInh>() {
            public final NExprInh invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
              return new PexprInh(
              originCtx.makeNewConstructionOrigin(true),
              false,
              new PexprLhsExpr(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new PqNameAttrOccur(
                      originCtx.makeNewConstructionOrigin(true),
                      false,
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}}));}})
                      )
                  ),
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TEqual_t(new StringCatter("="), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
              new PbaseExpr(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new PqNameId(
                      originCtx.makeNewConstructionOrigin(true),
                      false,
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);}})}, null);}}));}})
                      )
                  ),
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})
              );
            }
            // Reports the lambda's runtime type, String to ExprInh.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ExprInh"));
            }
            public final String toString() {
              return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:60:42";
            }
          };
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 60, 2, 61, 129, 1883, 2072);
        }
      };
    // Builds `decorate mkScope() with { ... }`, with the braces filled by foldrLastElem over
    // inhNames. Every name except the last becomes a PexprInhsCons cell and the last becomes
    // PexprInhsOne, so the list needs no empty terminator. Example: names [env, ret] with a named
    // s give { env = s_env; ret = s_ret; }. evalForward undecorates this local as the initial
    // value of the declared scope local.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_64_8_decorateScopeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new PdecorateExprWith(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TDecorate_kwd(new StringCatter("decorate"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 65, 4, 65, 12, 2205, 2213), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new PapplicationEmpty(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new PbaseExpr(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PqNameId(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PnameIdLower(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("mkScope"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 65, 13, 65, 20, 2214, 2221), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
                          )
                      )
                  ),
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLParen_t(new StringCatter("("), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 65, 20, 65, 21, 2221, 2222), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRParen_t(new StringCatter(")"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 65, 21, 65, 22, 2222, 2223), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
              ),
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TWith_kwd(new StringCatter("with"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 65, 23, 65, 27, 2224, 2228), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLCurly_t(new StringCatter("{"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 65, 28, 65, 29, 2229, 2230), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(PfoldrLastElem.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExprInhs>() {
                // Applied to a name and the already-built rest of the list; it puts mkExprInh of
                // that name in front of the rest.
                public final NExprInhs invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return new PexprInhsCons(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((NodeFactory<NExprInh>)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_60_8_mkExprInh__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);}}),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 1);}})
                  );
                }
                // Reports the cons lambda's runtime type, String and ExprInhs to ExprInhs.
                public final common.TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
                }
                public final String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:66:6";
                }
              }, new NodeFactory<NExprInhs>() {
                // Applied once, to the last name, producing the single-equation end of the list.
                public final NExprInhs invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return new PexprInhsOne(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((NodeFactory<NExprInh>)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_60_8_mkExprInh__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);}})
                  );
                }
                // Reports the last-element lambda's runtime type, String to ExprInhs.
                public final common.TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
                }
                public final String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:66:6";
                }
              }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_39_8_inhNames__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)));}}),
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRCurly_t(new StringCatter("}"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), 73, 4, 73, 5, 2466, 2467), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})
          );
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 64, 2, 74, 4, 2155, 2472);
        }
      };
    // Holds a function from a name n to two statements. The first is the collection local
    // `production attribute <a>_n :: <scopeListTypeExpr> with ++;`. The second gives its base
    // value with `<a>_n := [];`. Each such local therefore starts as an empty list of decorated
    // scopes that ++ contributions can extend, and its name matches the one mkExprInh reads.
    // Example: a named s and n equal to ret give the local s_ret.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_77_8_inhEdgeDefStmt__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
            public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
              // Both statements of one name are joined here, with the declaration first. The
              // declared type is a fresh undecorated copy of the scopeListTypeExpr local, taken
              // for each name.
              return new PproductionStmtAppend(
              originCtx.makeNewConstructionOrigin(true),
              false,
              new PcollectionAttributeDclProd(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TProduction_kwd(new StringCatter("production"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 79, 28, 79, 38, 2677, 2687), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TAttribute_kwd(new StringCatter("attribute"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 79, 39, 79, 48, 2688, 2697), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);}})}, null);}}));}}),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColonColon_t(new StringCatter("::"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 79, 86, 79, 88, 2735, 2737), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                  Thunk.transformUndecorate(context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_33_8_scopeListTypeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion), originCtx),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TWith_kwd(new StringCatter("with"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 79, 118, 79, 122, 2767, 2771), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                  new PplusplusOperator(
                      originCtx.makeNewConstructionOrigin(true),
                      false,
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TPlusPlus_t(new StringCatter("++"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 79, 123, 79, 125, 2772, 2774), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})
                      ),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 79, 125, 79, 126, 2774, 2775), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})
                  ),
              new PvalContainsBase(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);}})}, null);}}));}}),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TBaseContains_t(new StringCatter(":="), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 80, 68, 80, 70, 2846, 2848), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                  new PemptyList(
                      originCtx.makeNewConstructionOrigin(true),
                      false,
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLSqr_t(new StringCatter("["), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 80, 71, 80, 72, 2849, 2850), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRSqr_t(new StringCatter("]"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 80, 72, 80, 73, 2850, 2851), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})
                      ),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("AbstractSyntax.sv"), 80, 73, 80, 74, 2851, 2852), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})
                  )
              );
            }
            // Reports the lambda's runtime type, String to ProductionStmt.
            public final common.TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
            }
            public final String toString() {
              return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:77:54";
            }
          };
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 77, 2, 81, 6, 2551, 2860);
        }
      };
    // Joins the statement pairs for every name in inhNames with foldrLastElem: each name's pair is
    // appended in front of the rest, and the last name's pair closes the chain, so no empty
    // statement is needed. Example: for [env, ret] and a named s the result is the s_env
    // declaration and base, followed by the s_ret declaration and base. evalForward places this
    // after the scope declaration.
    localAttributes[Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_84_8_inhEdgeDefStmts__ON__silver_compiler_extension_scopegraphs_absScopeAssertion] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Util.uncheckedCast(PfoldrLastElem.invoke(new OriginContext(context.getNode(), null), new NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                // Applied to a name and the statements already built for the later names.
                public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return new PproductionStmtAppend(
                  originCtx.makeNewConstructionOrigin(true),
                  false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((NodeFactory<silver.compiler.definition.core.NProductionStmt>)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_77_8_inhEdgeDefStmt__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);}}),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 1);}})
                  );
                }
                public final common.TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                }
                public final String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:85:4";
                }
              }, new NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                // Applied once, to the last name, giving that name's pair alone.
                public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return ((NodeFactory<silver.compiler.definition.core.NProductionStmt>)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_77_8_inhEdgeDefStmt__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}})}, null);
                }
                public final common.TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                }
                public final String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:AbstractSyntax.sv:86:4";
                }
              }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_39_8_inhNames__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 84, 2, 88, 4, 2937, 3162);
        }
      };
    // Creates the errors collection object only when the slot is still empty. An existing
    // collection object is reused, and only its base value is set below.
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
        // Base value of errors, giving at most one error, attached to this node through
        // errFromOrigin. The kind of inhs' typerep is compared with InhSetKind first, and a
        // mismatch reports the printed kind. Only when the kind matches is inhTypesOk consulted,
        // and a false result reports that the inherited attributes must have the scope-list type.
        // Because of this order, inhNames and inhTypes are never forced for a type that is not an
        // attribute set. With neither problem the list is empty.
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The kind message is two literals followed by the typepp of the offending kind. The
          // type message is "Inherited attributes for scope<" + unparse of inhs + "> " + "must
          // have type " + unparse of the scopeListTypeExpr local. Both strings are joined through
          // the String semigroup's append.
          return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_inhs).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));}}), new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)) ? (ConsCell)new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Type argument for scope must to have kind "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("InhSet an argument was given of kind "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_inhs).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);}})}, null);}})}, null);}}));}}), (ConsCell)ConsCell.nil) : (!((Boolean)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_55_8_inhTypesOk__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).booleanValue() ? (ConsCell)new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Inherited attributes for scope<"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_inhs, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("> "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("must have type "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((DecoratedNode)context.localAsIs(Init.silver_compiler_extension_scopegraphs_AbstractSyntax_sv_33_8_scopeListTypeExpr__ON__silver_compiler_extension_scopegraphs_absScopeAssertion)).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);}})}, null);}})}, null);}})}, null);}})}, null);}}));}}), (ConsCell)ConsCell.nil) : (ConsCell)ConsCell.nil);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 92, 2, 100, 12, 3172, 3649);
        }
      });
    // Prints the statement back as text. Example: if inhs unparses to I, a to s and e to E, the
    // result is "scope <I>s -> E;", with no space between > and the name, and the text of e
    // included.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("scope <"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_inhs, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(">"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" -> "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/AbstractSyntax.sv"), 104, 2, 104, 92, 3659, 3749);
        }
      };
  }
  /**
   * Same shared descriptor for every instance.
   */
  @Override
  public RTTIManager.Prodleton<PabsScopeAssertion> getProdleton() {
    return prodleton;
  }
  /**
   * Reflective hooks for this production. reify rebuilds a node from a generic AST,
   * constructDirect builds one from a raw child array, and the getters expose the same name, arity
   * and shared tables the node itself uses.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PabsScopeAssertion> {
    /**
     * Checks before building. The requested result type must unify with ProductionStmt, exactly
     * four child ASTs must be given, and the annotation names must equal the empty expected list;
     * each failure throws SilverError. The children are then reified one by one against their
     * declared types, with Boolean for hasExpr.
     */
    public PabsScopeAssertion reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays, which is checked only when
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if(!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:scopegraphs:absScopeAssertion" + " AST.");
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:scopegraphs:absScopeAssertion" + " expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {
        };
      // Because the expected list is empty, any annotation name at all makes the arrays differ and
      // aborts reification.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:scopegraphs:absScopeAssertion" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_inhs = null;
      // A failure in a child is rethrown as ChildReifyTraceException carrying the production name,
      // the child's name, the arity 4 and the child's index, so a trace shows which of the four
      // children failed. The same pattern repeats for indices 1 to 3.
      try {
        c_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:absScopeAssertion", "inhs", 4, 0, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:absScopeAssertion", "a", 4, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:absScopeAssertion", "e", 4, 2, e);
      }
      Object c_hasExpr = null;
      try {
        c_hasExpr = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:absScopeAssertion", "hasExpr", 4, 3, e);
      }
      // The new origin records the source AST and rules, marked as set from reification. The node
      // is not unique, because the five-argument constructor is used.
      return new PabsScopeAssertion(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_inhs, c_a, c_e, c_hasExpr);
    }
    /**
     * Takes entries 0 to 3 of children in index order and ignores annos. The node has a null
     * origin and is not unique. An array shorter than four throws ArrayIndexOutOfBoundsException.
     */
    public PabsScopeAssertion constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_inhs = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      Object c_hasExpr = children[counter];
      counter++;
      counter = 0;
      return new PabsScopeAssertion(c_inhs, c_a, c_e, c_hasExpr);
    }
    public String getName() {
      return "silver:compiler:extension:scopegraphs:absScopeAssertion";
    }
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    /**
     * Signature text in the same order as childTypes, with Boolean as the fourth argument.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Name silver:compiler:definition:core:Expr Boolean)";
    }
    /**
     * Agrees with getNumberOfChildren and the reify arity check.
     */
    public int getChildCount() {
      return 4;
    }
    /**
     * Zero, consistent with the empty expected annotation list in reify and the empty check in
     * updateAnnos.
     */
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh(){
      return PabsScopeAssertion.occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Returns the live shared table, not a copy, so writing through it changes the equations every
     * node of this production uses.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Lets the production be passed around and applied as a NodeFactory value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Children are taken by position and stored unevaluated. annotations is ignored, the origin is
     * a new construction origin from the caller's context, and the node is not unique.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PabsScopeAssertion(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    /**
     * Describes the factory as a four-argument function from TypeExpr, Name, Expr and Boolean to
     * ProductionStmt, matching childTypes and getTypeUnparse.
     */
    public final AppTypeRep getType() { 
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    } 
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:absScopeAssertion";
    }
  }
}
