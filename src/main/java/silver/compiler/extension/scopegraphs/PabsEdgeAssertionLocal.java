/*
 * Represents a production statement with three children (a qualified name, a string label and an
 * expression) whose meaning comes entirely from forwarding: evalForward rewrites it into a local
 * attribute declaration of type Integer, named from the name child alone. Children are held as
 * possibly-unevaluated values and forced on first use by the typed getters, which cache the result
 * back into the field. The static attribute tables are shared by every instance and indexed by
 * attribute number, so the accessor methods only read them. Prodleton and Factory let reflection
 * and generic callers build instances from an AST or a plain argument array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PlocalAttributeDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PabsEdgeAssertionLocal extends NProductionStmt {

  /**
   * Child positions; getChild, getNameOfChild, isChildDecorable and reify all rely on this fixed
   * n, lab, e order.
   */
  public static final int i_n = 0;
  public static final int i_lab = 1;
  public static final int i_e = 2;
  public static final String[] childNames = { "n", "lab", "e" };
  /**
   * The lab entry is null, matching the String child that is not a decorable nonterminal, while
   * the other two name their nonterminal types.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr" };

  /**
   * Every local-attribute table below is sized by this count, so all of them accept the same index
   * range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_absEdgeAssertionLocal;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; the static block fills only the n and e slots, so the String child lab
   * keeps a null inherited-attribute table.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Minus one for each child, meaning no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized by each child's own nonterminal inherited-attribute count so that equations can be
    // stored by that nonterminal's attribute index.
    childInheritedAttributes[i_n] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field may hold an unevaluated thunk or an already forced value; the getters replace a
   * thunk with its value.
   */
  private Object child_n;
  private Object child_lab;
  private Object child_e;

  /**
   * Stores the children without forcing them; the shorter constructors default isUnique to false
   * and origin to null.
   */
  public PabsEdgeAssertionLocal(final NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_lab, final Object c_e) {
    super(origin, isUnique);

    this.child_n = c_n;
    this.child_lab = c_lab;
    this.child_e = c_e;
  }
  public PabsEdgeAssertionLocal(final NOriginInfo origin, final Object c_n, final Object c_lab, final Object c_e) {
    this(origin, false, c_n, c_lab, c_e);
  }
  public PabsEdgeAssertionLocal(final boolean isUnique, final Object c_n, final Object c_lab, final Object c_e) {
    this(null, isUnique, c_n, c_lab, c_e);
  }
  public PabsEdgeAssertionLocal(final Object c_n, final Object c_lab, final Object c_e) {
    this(null, c_n, c_lab, c_e);
  }

  public final NQName getChild_n() {
    // Forcing and then overwriting the field means later calls skip the demand, and getChildLazy
    // afterwards returns the forced value rather than the thunk.
    final NQName result = (NQName) common.Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  public final StringCatter getChild_lab() {
    final StringCatter result = (StringCatter) common.Util.demand(this.child_lab);
    this.child_lab = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  @Override
  public final PabsEdgeAssertionLocal updateAnnos(final java.lang.Object[] newAnnotationValues) {
    // Annotation updates are only allowed on shared, non-unique nodes.
    assert (!this.isUnique);

    // A null array means no change, so the same node is returned instead of a copy.
    if (newAnnotationValues == null) {
      return this;
    }
    // The production has no annotations, so the only valid non-null array is empty; the copy
    // reuses the stored children as they are.
    assert (newAnnotationValues.length == 0);
    return new PabsEdgeAssertionLocal(this.origin, this.child_n, this.child_lab, this.child_e);
  }

  @Override
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
      case i_n: return "n";
      case i_lab: return "lab";
      case i_e: return "e";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_n: return true;
      // The String label is a plain value and is never decorated, unlike the other two children.
      case i_lab: return false;
      case i_e: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_n: return this.getChild_n();
      case i_lab: return this.getChild_lab();
      case i_e: return this.getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_n: return this.child_n;
      case i_lab: return this.child_lab;
      case i_e: return this.child_e;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    // The switch has only a default branch, so every index yields null: no child has a decoration
    // site.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return PabsEdgeAssertionLocal.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return PabsEdgeAssertionLocal.localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return PabsEdgeAssertionLocal.childInheritedAttributes[index];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PabsEdgeAssertionLocal(this.origin, context.childUndecoratedLazy(i_n), this.child_lab, context.childUndecoratedLazy(i_e));
  }
  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Every token is wrapped in a thunk, so it is built only when demanded, and
    // duplicateForForwarding records the result as the forward of the context node, tagged with
    // the source position string.
    return new PlocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final silver.compiler.definition.core.TLocal_kwd eval() {
        // fromMaybe takes the fixed Ploc span as its default and uses it only when the ambient
        // origin yields no parsed location.
        return new silver.compiler.definition.core.TLocal_kwd(new StringCatter("local"), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), Integer.valueOf(172), Integer.valueOf(4), Integer.valueOf(172), Integer.valueOf(9), Integer.valueOf(5964), Integer.valueOf(5969)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // Looks up a parsed location through the ambient origin of a fresh construction
            // origin; the same lookup is repeated for each token.
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })));
      }
    }), new Thunk(new Thunk.Evaluable() {
      @Override
      public final silver.compiler.definition.core.TAttribute_kwd eval() {
        return new silver.compiler.definition.core.TAttribute_kwd(new StringCatter("attribute"), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), Integer.valueOf(172), Integer.valueOf(10), Integer.valueOf(172), Integer.valueOf(19), Integer.valueOf(5970), Integer.valueOf(5979)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })));
      }
    }), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // The declared name is built from the name child's synthesized name attribute, read lazily
        // from the decorated child, so the name child is decorated only when the name is needed.
        return Pname.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
      }
    }), new Thunk(new Thunk.Evaluable() {
      @Override
      public final silver.compiler.definition.core.TColonColon_t eval() {
        return new silver.compiler.definition.core.TColonColon_t(new StringCatter("::"), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), Integer.valueOf(172), Integer.valueOf(39), Integer.valueOf(172), Integer.valueOf(41), Integer.valueOf(5999), Integer.valueOf(6001)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })));
      }
    }), new PintegerTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final silver.compiler.definition.type.syntax.TInteger_tkwd eval() {
        return new silver.compiler.definition.type.syntax.TInteger_tkwd(new StringCatter("Integer"), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), Integer.valueOf(172), Integer.valueOf(41), Integer.valueOf(172), Integer.valueOf(48), Integer.valueOf(6001), Integer.valueOf(6008)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })));
      }
    })), new Thunk(new Thunk.Evaluable() {
      @Override
      public final silver.compiler.definition.core.TSemi_t eval() {
        return new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("AbstractSyntax.sv"), Integer.valueOf(172), Integer.valueOf(48), Integer.valueOf(172), Integer.valueOf(49), Integer.valueOf(6008), Integer.valueOf(6009)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })));
      }
    })).duplicateForForwarding(context.getNode(), "AbstractSyntax.sv:171:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PabsEdgeAssertionLocal.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return PabsEdgeAssertionLocal.localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(final int index) {
    return PabsEdgeAssertionLocal.localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return PabsEdgeAssertionLocal.localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return PabsEdgeAssertionLocal.localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PabsEdgeAssertionLocal.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:absEdgeAssertionLocal";
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null)
      oi =  new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi =  new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // The n and e children are forced and duplicated with a null redex so that they carry the same
    // notes, while the String label is shared unchanged.
    return new PabsEdgeAssertionLocal(oi, this.isUnique, this.getChild_n().duplicate (null, notes), this.child_lab, this.getChild_e().duplicate (null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PabsEdgeAssertionLocal(newOriginInfo, this.isUnique, this.child_n, this.child_lab, this.child_e);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Runtime type information for reflection: rebuilding a node from an AST and listing child
   * names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PabsEdgeAssertionLocal> {
    @Override
    public PabsEdgeAssertionLocal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with ProductionStmt, exactly three
      // children are required, and no annotations are allowed, with a SilverError thrown at the
      // first check that fails.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:absEdgeAssertionLocal AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:absEdgeAssertionLocal expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list, so any supplied annotation name fails the comparison.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:absEdgeAssertionLocal expected " + common.Util.namesToString (expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString (annotationNames, "none") + ".");
      }
      // childIndex records which child is being reified, so a failure names both the child and its
      // position; for example, an error on the label reports lab at index 1 of 3.
      int childIndex = 0;
      Object c_n = null;
      try {
        // Each child is reified against its declared type; the label is read as a String.
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[childIndex]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:absEdgeAssertionLocal", "n", 3, childIndex, e);
      }
      childIndex++;
      Object c_lab = null;
      try {
        c_lab = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[childIndex]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:absEdgeAssertionLocal", "lab", 3, childIndex, e);
      }
      childIndex++;
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[childIndex]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:absEdgeAssertionLocal", "e", 3, childIndex, e);
      }
      childIndex++;
      // Reified nodes get origin info pointing at the source AST, marked as set from reification.
      return new PabsEdgeAssertionLocal(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true),
          rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_n, c_lab, c_e);
    }
    @Override
    public PabsEdgeAssertionLocal constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_n = children[counter];
      counter++;

      final Object c_lab = children[counter];
      counter++;

      final Object c_e = children[counter];
      counter++;

      counter = 0;
      return new PabsEdgeAssertionLocal(c_n, c_lab, c_e);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:absEdgeAssertionLocal";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:QName String " + 
      "silver:compiler:definition:core:Expr)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the inherited-attribute occurrence table inherited from the nonterminal class, not a
     * table of its own.
     */
    public String[] getOccursInh() {
      return PabsEdgeAssertionLocal.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PabsEdgeAssertionLocal.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PabsEdgeAssertionLocal.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PabsEdgeAssertionLocal.childInheritedAttributes;
    }
  }

  /**
   * A single shared factory for generic construction of this production from an argument array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  @Override
  public RTTIManager.Prodleton<PabsEdgeAssertionLocal> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PabsEdgeAssertionLocal> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PabsEdgeAssertionLocal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:QName")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:absEdgeAssertionLocal";
    }
  }

  /**
   * The body is empty, so this production adds no entries to the static attribute tables, and its
   * attributes come through the forward.
   */
  static void initProductionAttributeDefinitions() {
  }

}
