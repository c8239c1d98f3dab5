/*
 * Builds the pattern node for a primitive-match clause that names a production, binds that
 * production's children with variable binders and gives a result expression. An instance stores
 * three children (a QName, VarBinders and an Expr), each held lazily and decorated on demand. It
 * answers the generic Node and RTTI queries through index switches and the Prodleton and Factory
 * singletons. All semantics live in static Lazy tables shared by every instance and filled by
 * initProductionAttributeDefinitions. There the name's lookup gives a signature, whose skolemized
 * type scheme feeds binder types, environments, the expected scrutinee type, two type checks and
 * the Java translation.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PbogusNamedSignature;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PfreshInhSet;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.translation.java.core.PmakeProdName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PzipWith;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PremoveAll;

/**
 * Concrete PrimPattern production that never forwards. Every attribute it answers comes from this
 * class's own static tables, which are indexed by attribute numbers defined in Init. Instances
 * differ only in their three children, their origin info and the unique flag passed to
 * NPrimPattern. Building an instance does no work beyond storing the children; lookups, checks and
 * string building all happen later, when a decorated context demands an attribute and the matching
 * Lazy in a table is evaluated.
 */
public final class PprodPatternGadt extends NPrimPattern {

  /**
   * Child positions. The same indices select the getter in getChild, the raw slot in getChildLazy,
   * the row in childInheritedAttributes and the child read by every equation below through
   * childDecorated, childDecoratedLazy or childDecoratedSynthesizedLazy. They must stay 0, 1 and 2
   * in declaration order, matching childNames, the reify order and the positional reads in
   * Factory.invoke and constructDirect; renumbering one without the others would hand an equation
   * the wrong child.
   */
  public static final int i_qn = 0;
  public static final int i_ns = 1;
  public static final int i_e = 2;

  /**
   * Child names in index order, returned by getChildNames and matching getNameOfChild. childTypes
   * has one null entry per child, so both arrays have length three, the same count that
   * getNumberOfChildren and the Prodleton report.
   */
  public static final String[] childNames = {"qn","ns","e",};
  public static final String[] childTypes = {null,null,null,};

  /**
   * The local attribute count comes from Init and sizes every per-local table below. Each local's
   * index is likewise an Init constant, so occurs_local, localAttributes, localDecorable,
   * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars are all
   * addressed by the same keys, and a local index valid in one is valid in all.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt;
  public static final String[] occurs_local = new String[PprodPatternGadt.num_local_attrs];
  /**
   * Synthesized equations indexed by NPrimPattern's synthesized-attribute numbering. The array is
   * static, so every instance of this production shares it. A slot stays null until
   * initProductionAttributeDefinitions stores an equation; unparse, freeVars, errors, upSubst and
   * translation are the slots filled there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs]; 
  /**
   * One row per child, sized in the static block from that child's nonterminal. Each row maps the
   * child's inherited-attribute index to the equation this production supplies for it, and
   * getChildInheritedAttributes returns the row for a given child index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PprodPatternGadt.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PprodPatternGadt.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PprodPatternGadt.num_local_attrs];
  /**
   * Inherited equations handed to a local when it is decorated, keyed first by the local's index
   * and then by the inherited-attribute index of the local's own type. The errCheck1 and errCheck2
   * rows receive finalSubst and downSubst equations in initProductionAttributeDefinitions.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PprodPatternGadt.num_local_attrs][];
  /**
   * Sized by NPrimPattern's inherited-attribute count and returned by
   * getForwardInheritedAttributes. No equation in initProductionAttributeDefinitions writes to it,
   * which is consistent with hasForward returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PprodPatternGadt.num_local_attrs];
  /**
   * One entry per child, each set to -1, in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[PprodPatternGadt.num_local_attrs];

  static {
    // Row lengths must equal each child nonterminal's inherited-attribute count, because
    // initProductionAttributeDefinitions stores into these rows by that nonterminal's attribute
    // index, for example bindingTypes on the VarBinders row and env on the Expr row. A row shorter
    // than the index used there would throw ArrayIndexOutOfBoundsException when the equation is
    // stored.
    childInheritedAttributes[i_qn] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_ns] = new Lazy[NVarBinders.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Holds the child exactly as passed to the constructor until it is first read through
   * getChild_qn, then holds the decorated result. Replacing the field means later reads skip
   * Util.demand and see the same DecoratedNode each time.
   */
  private Object child_qn;
  /**
   * Demands the stored value, casts it to DecoratedNode and writes it back into child_qn, so the
   * value is forced at most once per successful read. A value that does not demand to a
   * DecoratedNode fails here with a ClassCastException.
   */
  public final DecoratedNode getChild_qn() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_qn);
    child_qn = result;
    return result;
  }

  /**
   * Same caching scheme as child_qn, for the VarBinders child at index 1.
   */
  private Object child_ns;
  public final DecoratedNode getChild_ns() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  /**
   * Same caching scheme as child_qn, for the Expr child at index 2.
   */
  private Object child_e;
  public final DecoratedNode getChild_e() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
    child_e = result;
    return result;
  }



  /**
   * Primary constructor that every other constructor reaches. Children are stored as given,
   * possibly as unevaluated thunks, and are only demanded through the getters. The origin and
   * isUniqueInvocation go to NPrimPattern.
   */
  public PprodPatternGadt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_ns, final Object c_e) {
    super(origin, isUniqueInvocation);

    this.child_qn = c_qn;
    this.child_ns = c_ns;
    this.child_e = c_e;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PprodPatternGadt(final NOriginInfo origin, final Object c_qn, final Object c_ns, final Object c_e) {
    this(origin, false, c_qn, c_ns, c_e);
  }

  /**
   * Passes a null origin, for construction without origin information.
   */
  public PprodPatternGadt(final boolean isUniqueInvocation, final Object c_qn, final Object c_ns, final Object c_e) {
    this(null, isUniqueInvocation, c_qn, c_ns, c_e);
  }

  /**
   * Null origin and non-unique; constructDirect uses this form.
   */
  public PprodPatternGadt(final Object c_qn, final Object c_ns, final Object c_e) {
    this(null, c_qn, c_ns, c_e);
  }

  @Override
  public final PprodPatternGadt updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;

    return new PprodPatternGadt(this.origin, this.child_qn, this.child_ns, this.child_e);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_qn: return "qn";
      case i_ns: return "ns";
      case i_e: return "e";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_qn: return true;
      case i_ns: return true;
      case i_e: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_qn: return this.getChild_qn();
      case i_ns: return this.getChild_ns();
      case i_e: return this.getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_qn: return this.child_qn;
      case i_ns: return this.child_ns;
      case i_e: return this.child_e;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:prodPatternGadt " +
                                  "erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:primitivepattern:prodPatternGadt";
  }

  @Override
  public NPrimPattern duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PprodPatternGadt(oi, isUnique, this.child_qn, this.child_ns, this.child_e);
  }

  @Override
  public NPrimPattern updateOriginInfo(NOriginInfo oi) {
    return new PprodPatternGadt(oi, isUnique, this.child_qn, this.child_ns, this.child_e);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }

  /**
   * Single runtime descriptor shared by all instances and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PprodPatternGadt> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PprodPatternGadt> getProdleton() {
    return prodleton;
  }

  /**
   * Runtime type information for reflection: the production's name, nonterminal, type unparse,
   * child and annotation counts, child tables, and reification from an AST.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PprodPatternGadt> {

    @Override
    public final String getName() {
      return "silver:compiler:modification:primitivepattern:prodPatternGadt";
    }

    @Override
    public final RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
      return NPrimPattern.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:modification:primitivepattern:PrimPattern ::= Decorated silver:compiler:definition:core:QName with {} " +
                                                                            "Decorated silver:compiler:modification:primitivepattern:VarBinders with {} " +
                                                                            "Decorated silver:compiler:definition:core:Expr with {})";
    }

    @Override
    public final int getChildCount() {
      return 3;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return PprodPatternGadt.occurs_inh; }

    @Override
    public final PprodPatternGadt reify(final NAST origAST, final ConsCell rules, final TypeRep p__resultType,
                                        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep p__givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
      if (!TypeRep.unify(p__resultType, p__givenType))
        throw new SilverError("reify is constructing " + p__resultType.toString() + ", but found " + p__givenType.toString() + " production silver:compiler:modification:primitivepattern:prodPatternGadt AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected 3 child(ren), but got " + childASTs.length + ".");
      // No annotations are expected, so Arrays.equals holds only when annotationNames is also
      // empty.
      final String[] p__expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, p__expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected " + Util.namesToString(p__expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_qn = null, c_ns = null, c_e = null;
      try { c_qn = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "qn", 3, 0, e); }
      try { c_ns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "ns", 3, 1, e); }
      try { c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[2]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "e", 3, 2, e); }
      return new PprodPatternGadt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_qn, c_ns, c_e);
    }

    @Override
    public final PprodPatternGadt constructDirect(final Object[] children, final Object[] annotations) {
        int i = 0;

        final Object c_qn = children[i];

        i++;

        final Object c_ns = children[i];

        i++;

        final Object c_e = children[i];

        i++;

      i = 0;

      return new PprodPatternGadt(c_qn, c_ns, c_e);
    }

    @Override
    public final String[] getChildNames() {
      return PprodPatternGadt.childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return PprodPatternGadt.childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PprodPatternGadt.childInheritedAttributes;
    }

  }

  /**
   * Factory that constructs this production when it is used as a function value.
   */
  public static final NodeFactory<NPrimPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NPrimPattern> {

    @Override
    public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprodPatternGadt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), 
              new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), 
              new DecoratedTypeRep(new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"))), 
              new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), 
              new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:prodPatternGadt";
    }

  }

  /**
   * Stores this production's equations into the static tables. Each equation is a Lazy evaluated
   * against a DecoratedNode context, so locals are read through localAsIs or localDecorated and
   * children through the childDecorated family; nothing is computed until an attribute is
   * demanded. This must have run before any instance is decorated, because until then the slots
   * are null. The errors and freeVars slots hold collection attributes that are created here if
   * absent and then extended with pieces.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is the name, an opening parenthesis, the binders, ") -> " and the expression. If the
    // name unparses as foo, the binders as a, b and the expression as x, the result is foo(a, b)
    // -> x.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Each append receives its right side as a Thunk, so the rest of the string is built only
        // when the appended value is forced.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {
                  
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(") -> "), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Span in the grammar source for this equation: file, start line and column, end line and
        // column, then character offsets.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 301, 2, 301, 72, 13024, 13094); 
      }
    
    };

    // freeVars is a collection attribute. The slot is created on first use so the base value set
    // next attaches to the one collection object stored in the shared table.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern]).setBase(new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 303, 2, 303, 58, 13100, 13156); 
      }

    });
    // Arity check: the number of pattern variables must match the production's parameter count.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_305_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Java's && means the arity comparison runs only when the name's lookup found at least one
        // declaration, so prod_type is not forced for an unresolved name; that case is reported by
        // the lookup's own errors. For a production of arity 2 with three binders, the result is
        // one error at the name reading foo has 2 parameters but 3 patterns were provided.
        // Otherwise the result is the empty list.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
          }
        })).booleanValue() && ((Integer) context.childDecorated(i_ns).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)).intValue() != ((Integer) context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type)).intValue() ?
        new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_qn), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  
                    @Override
                    public final Object eval() {

                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" has "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        
                          @Override
                          public final Object eval() {

                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {
                                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    
                                      @Override
                                      public final Object eval() {

                                        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
                                      }
                                    })}, null);
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {

                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" parameters but "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    
                                      @Override
                                      public final Object eval() {

                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        
                                          @Override
                                          public final Object eval() {

                                            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)}, null);
                                          }
                                        }), new common.StringCatter(" patterns were provided")}, null);
                                      }
                                    })}, null);
                                }
                              })}, null);
                          }
                        })}, null);
                    }
                  })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 305, 2, 307, 160, 13162, 13428); 
      }

    };

    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(context -> context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_305_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt));
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The lookup is copied through attrAccessCopy before its errors attribute is read.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 309, 2, 309, 38, 13434, 13470); 
      }

    });

    // The null test is repeated before each group of pieces so the collection exists however the
    // preceding steps went; once created, it is reused.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    // Reports an error when the first declaration found for the name is not a production.
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        
          @Override
          public final ConsCell eval() {
            // The value being matched is the list of declarations found by the name's value
            // lookup.
            final Thunk<ConsCell> __SV_LOCAL_2959___match_expr_2960 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            
              @Override
              public final ConsCell eval() {

                return (ConsCell) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
              }
            
            });

            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            
              @Override
              public final ConsCell eval() {

                final Thunk<ConsCell> __SV_LOCAL_2971___match_fail_2972 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                
                  @Override
                  public final ConsCell eval() {

                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    
                      @Override
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    
                          @Override
                          public final ConsCell eval() {

                            return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:311:4\n")));
                          }
                    
                        });
                        // Error reported at the QName's origin, built as the name followed by " is
                        // not a production.", for example foo is not a production.
                        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        
                          @Override
                          public final Object eval() {
                            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_qn), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            
                              @Override
                              public final Object eval() {

                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" is not a production.")}, null);
                              }
                            }));
                          }
                        }), ConsCell.nil);
                      }
                    
                    }).eval();
                  }
                
                });
                // Matches on the declaration list. An empty list yields no error, because the
                // unresolved name is already reported by the lookup errors added earlier. A
                // non-empty list has its head decorated and examined.
                return new PatternLazy<ConsCell, ConsCell>() {
                
                  @Override
                  public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
                    final ConsCell scrutinee = scrutineeIter;
        
                    // Non-empty case: only the head declaration is examined, so a name with
                    // several declarations is judged by the first one.
                    if (!scrutineeIter.nil()) {
                      final Thunk<NValueDclInfo> __SV_LOCAL_2973___sv_tmp_pv_2974 = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                      
                        @Override
                        public final NValueDclInfo eval() {

                          return (NValueDclInfo) scrutinee.head();
                        }
                      
                      });
                      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      
                        @Override
                        public final ConsCell eval() {

                          return scrutinee.tail();
                        }
                      
                      });
                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      
                        @Override
                        public final ConsCell eval() {

                          final Thunk<ConsCell> __SV_LOCAL_2977___match_fail_2978 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          
                            @Override
                            public final ConsCell eval() {

                              return (ConsCell) __SV_LOCAL_2971___match_fail_2972.eval();
                            }
                          
                          });
                          // Inner match on the decorated head declaration: finding a PprodDcl
                          // means the name denotes a production, and the piece contributes
                          // nothing.
                          return new PatternLazy<DecoratedNode, ConsCell>() {
                          
                            @Override
                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                              // Walks the forward chain of the decorated declaration until a
                              // PprodDcl is found, so a declaration that forwards to a production
                              // declaration also counts as a production.
                              while(true) {
                                final DecoratedNode scrutinee = scrutineeIter;
        
                                Node scrutineeNode = scrutinee.getNode();
        
                                // On a production declaration the result is the empty list,
                                // whatever that declaration's children hold.
                                if (scrutineeNode instanceof PprodDcl) {

                                  new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                                  
                                    @Override
                                    public final NNamedSignature eval() {

                                      return (NNamedSignature) scrutinee.childAsIs(0);
                                    }
                                  
                                  });
                                  new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  
                                    @Override
                                    public final NMaybe eval() {

                                      return (NMaybe) scrutinee.childAsIs(1);
                                    }
                                  
                                  });
                                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  
                                    @Override
                                    public final Boolean eval() {

                                      return (Boolean) scrutinee.childAsIs(2);
                                    }
                                  
                                  });
                                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  
                                    @Override
                                    public final ConsCell eval() {

                                      final Thunk<ConsCell> __SV_LOCAL_2987___match_fail_2986 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      
                                        @Override
                                        public final ConsCell eval() {

                                          return (ConsCell) __SV_LOCAL_2977___match_fail_2978.eval();
                                        }
                                      
                                      });
                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      
                                        @Override
                                        public final ConsCell eval() {

                                          final Thunk<ConsCell> __SV_LOCAL_2989___match_fail_2988 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          
                                            @Override
                                            public final ConsCell eval() {

                                              return (ConsCell) __SV_LOCAL_2987___match_fail_2986.eval();
                                            }
                                          
                                          });
                                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          
                                            @Override
                                            public final ConsCell eval() {

                                              final Thunk<ConsCell> __SV_LOCAL_2991___match_fail_2990 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              
                                                @Override
                                                public final ConsCell eval() {

                                                  return (ConsCell) __SV_LOCAL_2989___match_fail_2988.eval();
                                                }
                                              
                                              });
                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              
                                                @Override
                                                public final ConsCell eval() {
                                                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              
                                                    @Override
                                                    public final ConsCell eval() {

                                                      return (ConsCell) __SV_LOCAL_2991___match_fail_2990.eval();
                                                    }
                                              
                                                  });
                                                  return ConsCell.nil;
                                                }
                                              
                                              }).eval();
                                            }
                                          
                                          }).eval();
                                        }
                                      
                                      }).eval();
                                    }
                                  
                                  }).eval();
                                }
                              
                                // With no forward left and still no production, control falls back
                                // to the outer failure thunk, which produces the single
                                // not-a-production error.
                                if (!scrutineeIter.getNode().hasForward()) {
                                  return (ConsCell) __SV_LOCAL_2977___match_fail_2978.eval();
                                }
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          
                          }.eval(context, ((Decorable) __SV_LOCAL_2973___sv_tmp_pv_2974.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                        }
                      
                      }).eval();
                    }
                    // Reached only for an empty list, which gives no error; a non-empty list has
                    // already returned from the block above.
                    if (scrutinee.nil()) {
                      return ConsCell.nil;
                    }
                    return (ConsCell) __SV_LOCAL_2971___match_fail_2972.eval();
                  }
                
                }.eval(context, (ConsCell) __SV_LOCAL_2959___match_expr_2960.eval());
              }
            
            }).eval();
          }
        
        }).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 310, 2, 315, 8, 13473, 13644); 
      }

    });
    // Signature of the matched name. It comes from the looked-up declaration when the lookup
    // reports found, and is otherwise a bogus placeholder signature, so the equations that read
    // sig still get a value after a failed lookup.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return ((Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ?
        ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo) :
        PbogusNamedSignature.invoke(new OriginContext(context.getNode(), null));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 317, 2, 320, 31, 13650, 13780); 
      }

    };
    // Skolemizes the signature's type scheme into a pair whose first half is the production's
    // contexts and whose second half is its type. Both prod_contexts and prod_type are taken from
    // this one local, so the two halves come from the same skolemization and refer to the same
    // rigid type variables.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return PfullySkolemizeProductionType.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NNamedSignature) context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 322, 2, 322, 98, 13784, 13880); 
      }

    };
    // Contexts half of the skolemized pair, a list. It is the first list zipped in
    // contextOccursDefs and contextDefs, and the translation tests it for emptiness.
    localAttributes[Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return Util.<ConsCell>uncheckedCast(((Afst) context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).getAnno_silver_core_fst());
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 323, 2, 323, 65, 13938, 14001); 
      }

    };
    // Type half of the skolemized pair. Its arity drives the arity check, its inputTypes give the
    // binder types, and its outputType determines the expected scrutinee type.
    localAttributes[Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return Util.<NType>uncheckedCast(((Asnd) context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).getAnno_silver_core_snd());
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 324, 2, 324, 56, 14004, 14058); 
      }

    };
    // Pairs each input element of the signature with the input type at the same position in
    // prod_type. This gives each binder its type, so the binders can be typed from the skolemized
    // production type.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NType>() {
        
          @Override
          public final NType invoke(final OriginContext originCtx, final Object[] lambda_93435_args, final Object[] namedArgs) {

            // Shared signature elements are bound with the decorated form of their type.
            return (((Boolean) ((Decorable) Util.demandIndex(lambda_93435_args, 0)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)).booleanValue() ?
            originCtx.attrAccessCopy((NType)((Decorable) Util.demandIndex(lambda_93435_args, 1)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)) :
            (NType) Util.demandIndex(lambda_93435_args, 1));
          }

          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), 
                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), 
                    new BaseTypeRep("silver:compiler:definition:type:Type")), 
                    new BaseTypeRep("silver:compiler:definition:type:Type"));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:327:4";
          }

        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return ((NNamedSignature) context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 326, 2, 328, 45, 14064, 14228); 
      }

    };
    // Binder indices start from zero at the first binder of this pattern.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return 0;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 329, 2, 329, 22, 14231, 14251); 
      }

    };
    // The binders receive the input names of the looked-up declaration's signature, or the empty
    // list when the lookup found no declarations.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
          }
        })).booleanValue() ?
        ConsCell.nil : ((ConsCell) ((NNamedSignature) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 330, 2, 330, 107, 14254, 14359); 
      }

    };
    // The binders are told what they match against: nothing when the lookup found no declarations,
    // otherwise just the looked-up declaration, wrapped in a Thunk so it is read only when needed.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
          }
        })).booleanValue() ?
        Pnothing.singleton : new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 331, 2, 331, 97, 14362, 14457); 
      }

    };
    // Occurs definitions from the production's contexts. zipWith pairs each skolemized context
    // with the context at the same position in the declared signature; each pair yields a list of
    // OccursDclInfo, and concat flattens the lists. When the lookup found no declarations the
    // signature side is the empty list, so the zip yields nothing and the result is empty.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_334_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<ConsCell>() {
            
              @Override
              public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_93440_args, final Object[] namedArgs) {

                // Decorates the skolemized context and applies its contextPatternOccursDefs
                // function to the declared context, the signature's free variables (empty when no
                // declaration was found), the scrutinee name, the name's location and the grammar
                // name.
                return (ConsCell) ((NodeFactory) ((Decorable) Util.demandIndex(lambda_93440_args, 0)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return Util.demandIndex(lambda_93440_args, 1);
                        }
                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          
                            @Override
                            public final Object eval() {

                              return originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                            }
                          })).booleanValue() ?
                          ConsCell.nil : ((ConsCell) ((NNamedSignature) ((Decorable) originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature));
                        }
                      }), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern)}, null);
              }

              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), 
                        new BaseTypeRep("silver:compiler:definition:type:Context")), 
                        new BaseTypeRep("silver:compiler:definition:type:Context")), 
                        new AppTypeRep(new BaseTypeRep("[]"), 
                        new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:336:6";
              }

            }, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {

                    return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                  }
                })).booleanValue() ?
                  ConsCell.nil : ((ConsCell) ((NNamedSignature) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature));
              }
            }));
          }
        }) }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 334, 2, 341, 108, 14561, 14973); 
      }

    };
    // The binders see the parent environment extended with the occurs definitions derived from the
    // production's contexts.
    childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Both arguments are lazy, so contextOccursDefs is computed only when the binders consult
        // their environment.
        return new PoccursEnv(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_334_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 342, 2, 342, 49, 14976, 15023); 
      }

    };
    // Built from prod_type's output type; isData on that output type chooses between the two
    // forms. For a non-data output type Foo, the expected type is Foo decorated with a fresh
    // inherited-set variable, which unification with the actual scrutinee type can then fix.
    localAttributes[Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Data output types are matched as-is; otherwise a decorated type with a fresh inherited set is expected.
        return ((Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue() ?
        new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)) :
        new PdecoratedType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return PfreshInhSet.invoke(new OriginContext(context.getNode(), null));
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 344, 2, 347, 60, 15027, 15208); 
      }

    };
    // The first check's final substitution composes errCheck2's up substitution with the pattern's
    // inherited final substitution.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return PcomposeSubst.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
          }
        }), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 349, 42, 349, 113, 15252, 15323); 
      }

    };
    // Same composition for the second check, so both checks print their types under the same
    // substitution.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return PcomposeSubst.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
          }
        }), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 350, 42, 350, 113, 15381, 15452); 
      }

    };
    // First check: the expected scrutinee type is the left side and the inherited scrutinee type
    // is the right side, so leftpp and rightpp print the expected and actual types in that order.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new Pcheck(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 352, 2, 352, 62, 15476, 15536); 
      }

    };

    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // When the check finds a type error, the message reads name has type expected-type but
        // we're trying to match against actual-type; otherwise the piece is the empty list.
        return ((Boolean) context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ?
        new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" has type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {

                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      
                                        @Override
                                        public final Object eval() {

                                          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                        }
                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      
                                        @Override
                                        public final Object eval() {

                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" but we're trying to match against "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              
                                                @Override
                                                public final Object eval() {

                                                  return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                                }
                                              })}, null);
                                        }
                                      })}, null);
                                }
                              })}, null);
                      }
                    })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 353, 2, 355, 24, 15539, 15749); 
      }

    });
    // Second check: the expression's type is the left side and the inherited return type is the
    // right side.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 357, 2, 357, 47, 15755, 15800); 
      }

    };

    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The message reads pattern expression should have type (the return type, rightpp) instead
        // it has type (the expression's type, leftpp), reading the two sides in swapped order for
        // that wording.
        return ((Boolean) context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ?
        new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("pattern expression should have type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {

                                  return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {

                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" instead it has type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      
                                        @Override
                                        public final Object eval() {

                                          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                        }
                                      })}, null);
                                }
                              })}, null);
                        }
                      })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 358, 2, 360, 24, 15803, 16012); 
      }

    });
    // The pattern passes its incoming substitution upward unchanged. The refinement from matching
    // is applied only to the checks and the expression, whose chain starts from finalSubst.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 366, 2, 366, 30, 16277, 16305); 
      }

    };
    // The binders receive the pattern's final substitution unchanged.
    childInheritedAttributes[i_ns][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 367, 2, 367, 33, 16308, 16339); 
      }

    };
    // Seeds the first check with the final substitution composed with the refinement obtained from
    // the actual scrutinee type and the expected one. Type variables resolved by the match are
    // therefore in force while the expression and the second check are typed.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return PcomposeSubst.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return PproduceRefinement.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt));
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 370, 2, 370, 114, 16483, 16595); 
      }

    };
    // The expression starts from the first check's output substitution, so unifications done by
    // that check are visible to it. The chain runs from check one to the expression to check two.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 371, 2, 371, 34, 16598, 16630); 
      }

    };
    // The second check continues from the expression's output substitution, after the expression
    // has been typed.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 372, 2, 372, 34, 16633, 16665); 
      }

    };
    // The expression's final substitution is the end of the chain, the second check's output.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 374, 2, 374, 35, 16709, 16742); 
      }

    };
    // Fresh Java variable name: __scrutinee_ followed by a generated integer, for example
    // __scrutinee_42 when genInt returns 42. Being a single local, it is shared by
    // contextOccursDefs, contextDefs and the translation, so the variable declared in the emitted
    // Java is the same one the context definitions refer to.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("__scrutinee_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return PgenInt.invoke(new OriginContext(context.getNode(), null));
              }
            }) }, null);
          }
        }) }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 379, 2, 379, 69, 16912, 16979); 
      }

    };
    // Definitions for the production's contexts, built like contextOccursDefs with two
    // differences. Each skolemized context is first substituted with the expression's final
    // substitution, and each pair yields Def entries through contextPatternDefs. The lists are
    // concatenated, and the result is empty when the lookup found no declarations.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_380_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<ConsCell>() {
            
              @Override
              public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_93441_args, final Object[] namedArgs) {

                return (ConsCell) ((NodeFactory) PperformContextSubstitution.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {

                    return Util.demandIndex(lambda_93441_args, 0);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  
                    @Override
                    public final Object eval() {

                      return context.childDecorated(i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
                    }
                  })).decorate(context, (Lazy[])null, (Lazy) null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return Util.demandIndex(lambda_93441_args, 1);
                        }
                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          
                            @Override
                            public final Object eval() {

                              return originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                            }
                          })).booleanValue() ?
                          ConsCell.nil : ((ConsCell) ((NNamedSignature) ((Decorable) originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature));
                        }
                      }), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern)}, null);
              }

              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), 
                        new BaseTypeRep("silver:compiler:definition:type:Context")), 
                        new BaseTypeRep("silver:compiler:definition:type:Context")), 
                        new AppTypeRep(new BaseTypeRep("[]"), 
                        new BaseTypeRep("silver:compiler:definition:env:Def")));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:382:6";
              }

            }, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {

                    return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                  }
                })).booleanValue() ?
                  ConsCell.nil : ((ConsCell) ((NNamedSignature) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature));
              }
            }));
          }
        }) }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 380, 2, 387, 108, 16982, 17414); 
      }

    };
    // The expression gets a new scope holding the context definitions followed by the binders'
    // definitions. It sits on top of the environment the binders themselves receive, so the
    // expression sees the bound variables, what the contexts define and the occurs definitions
    // already added for the binders.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new PnewScopeEnv(false, new Thunk(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            // List append keeps the order: context definitions first, then the binders'
            // definitions.
            return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_380_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders)}, null);
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return context.childDecorated(i_ns).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders);
          }
        }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 388, 2, 388, 54, 17417, 17469); 
      }

    };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The expression is nested inside the pattern, so it is never treated as a root.
        return false;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 390, 2, 390, 19, 17473, 17490); 
      }

    };

    // Java translation: an instanceof test on the production class, binding the cast scrutinee when the production has contexts.
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
    
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The emitted text has the shape if(scrutineeNode instanceof P) { decl binders return
        // (T)expr; }. P is the Java class name made from the looked-up production's full name.
        // decl is empty or a cast declaration of the scrutinee variable. binders is the VarBinders
        // translation. T is the Java type of the return type after substitution.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("if(scrutineeNode instanceof "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {

            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {

                return PmakeProdName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {

                    return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                  }
                }));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
                @Override
                public final Object eval() {

                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(") { "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                        @Override
                        public final Object eval() {

                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {

                                  // With no production contexts, no cast variable is declared,
                                  // because only the context-derived definitions refer to the
                                  // scrutinee name. Otherwise the declaration reads final P
                                  // __scrutinee_N = (P)scrutineeNode; with a trailing space.
                                  return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).booleanValue() ?
                                  new common.StringCatter("") : new common.StringCatter(new common.StringCatter("final "), new common.StringCatter(PmakeProdName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  
                                    @Override
                                    public final Object eval() {

                                      return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                                    }
                                  })), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter((StringCatter) context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new common.StringCatter(new common.StringCatter(" = ("), new common.StringCatter(PmakeProdName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  
                                    @Override
                                    public final Object eval() {
                                      return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                                    }
                                  })), new common.StringCatter(")scrutineeNode; ")))))));
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                                @Override
                                public final Object eval() {

                                  // The binders' translation comes right after the optional
                                  // declaration, so any binder code can use the cast variable.
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      
                                        @Override
                                        public final Object eval() {

                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" return ("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              
                                                @Override
                                                public final Object eval() {

                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      
                                                        @Override
                                                        public final Object eval() {

                                                          // The return type has the final substitution applied
                                                          // before its Java type is taken, so type variables
                                                          // solved during checking are replaced before the
                                                          // cast type is emitted.
                                                          return PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, (Lazy[])null, (Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
                                                        }
                                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          
                                                            @Override
                                                            public final Object eval() {

                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(")"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  
                                                                    @Override
                                                                    public final Object eval() {

                                                                      // The expression's translation follows the cast, and
                                                                      // "; }" closes the return statement and the if
                                                                      // block.
                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter("; }")}, null);
                                                                    }
                                                                  })}, null);
                                                            }
                                                          })}, null);
                                                }
                                              })}, null);
                                        }
                                      })}, null);
                                }
                              })}, null);
                        }
                      })}, null);
                }
              })}, null);
          }
        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 392, 2, 394, 132, 17496, 17903); 
      }

    };
  }

}
