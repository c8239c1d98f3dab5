/*
 * Implements the recComb production of StrategyExpr, which pairs a Name child n with a
 * StrategyExpr body s and carries one genName annotation. Children are stored as given, and the
 * getters force each one once and write the forced node back into its field. All attribute
 * behaviour lives in static tables that every instance shares, indexed by Init constants and
 * filled by initProductionAttributeDefinitions; until that method runs, the entries are null. Each
 * of the three translation attributes passes the body's result through when isOutermost holds, and
 * otherwise builds on a named attribute derived from the sName local. A duplicated copy of the
 * body, the local s2, supplies isTotalInf, and the nested Prodleton and Factory build instances
 * from reified ASTs or from positional arguments.
 */
package silver.compiler.extension.strategyattr;

/**
 * Every update method below returns a new PrecComb rather than changing this one; only the child
 * getters overwrite fields, and only to cache the value they forced.
 */
public final class PrecComb extends NStrategyExpr {
  /**
   * Positions of the two children. The same order is used by childNames, childTypes,
   * childInheritedAttributes, getChild and the constructors' argument lists.
   */
  public static final int i_n = 0;
  public static final int i_s = 1;
  /**
   * Name and type of each child, indexed by i_n and i_s, handed to the runtime through the
   * Prodleton's getChildNames and getChildTypes.
   */
  public static final String[] childNames = {"n", "s"};
  public static final String[] childTypes = {"silver:compiler:definition:core:Name", "silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * Local attribute count comes from Init, so every local table below is sized from it, and each
   * local slot index used in initProductionAttributeDefinitions must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recComb;
  /**
   * Names of the local attribute slots, read by index in getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Evaluators for synthesized attributes, with one slot per StrategyExpr synthesized attribute.
   * Because the array is static, a slot set here applies to every recComb node, and slots this
   * class never sets stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
  /**
   * Per-child tables of inherited-attribute equations; the outer index is the child position, and
   * each row is sized by that child's own nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    // Both rows are allocated when the class loads, before initProductionAttributeDefinitions
    // writes equations into the s row; without that step those writes would hit a null row.
    childInheritedAttributes[PrecComb.i_n] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[PrecComb.i_s] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
  }
  /**
   * Parallel tables for locals, all indexed by the same slot: whether the local can be decorated,
   * its value equation, its decoration site, and the inherited equations given to it.
   */
  public static final boolean[] localDecorable = new boolean[PrecComb.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PrecComb.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PrecComb.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrecComb.num_local_attrs][];
  /**
   * Sized for every inherited attribute of StrategyExpr and only returned by
   * getForwardInheritedAttributes; hasForward is false, so nothing here forwards through it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrecComb.num_local_attrs];
  /**
   * Holds either the value passed in, which may still be deferred, or the NName that getChild_n
   * has already forced; getChildLazy returns it without forcing.
   */
  private Object child_n;
  private Object child_s;
  /**
   * Primary constructor; the other three delegate here. Children are stored exactly as given and
   * are not forced, so a deferred child is evaluated only when something reads it.
   */
  public PrecComb(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
    this.child_n = c_n;
    this.child_s = c_s;
  }
  /**
   * Convenience form that takes an explicit origin and marks the node as not a unique invocation.
   */
  public PrecComb(final silver.core.NOriginInfo origin, final Object c_n, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, c_n, c_s, anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Convenience form with no origin information.
   */
  public PrecComb(final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, c_n, c_s, anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Shortest form: no origin and not unique; constructDirect uses it.
   */
  public PrecComb(final Object c_n, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, c_n, c_s, anno_silver_compiler_extension_strategyattr_genName);
  }
  public final silver.compiler.definition.core.NName getChild_n() {
    // Forces the stored child and casts it to NName; a child of another type fails here with a
    // ClassCastException.
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_n);
    // Writing the result back means later calls skip the demand step, and child_n holds the forced
    // node from then on.
    this.child_n = result;
    return result;
  }
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
    // Same force-then-cache pattern as getChild_n, for the body child.
    final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  @Override
  public final PrecComb updateAnnos(final Object[] annos) {
    // Unique nodes must not be re-annotated; this check runs only when assertions are enabled.
    assert !this.isUnique;
    if (annos == null) {
      // Updating to no anno changes nothing, so don't even bother duplicating
      return this;
    }
    // genName is the only annotation, so exactly one slot is expected.
    assert annos.length == 1;
    // A null entry keeps the existing genName, so a caller can pass null to leave it unchanged.
    // Children are passed unforced, and the origin-taking four-argument constructor marks the copy
    // as not unique.
    return new silver.compiler.extension.strategyattr.PrecComb(this.origin, this.child_n, this.child_s, annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case PrecComb.i_n:
        return "n";
      case PrecComb.i_s:
        return "s";
      default:
        return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case PrecComb.i_n:
        return true;
      case PrecComb.i_s:
        return true;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case PrecComb.i_n:
        return this.getChild_n();
      case PrecComb.i_s:
        return this.getChild_s();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case PrecComb.i_n:
        return this.child_n;
      case PrecComb.i_s:
        return this.child_s;
      default:
        return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public common.Lazy getSynthesized(final int i) {
    return PrecComb.synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return PrecComb.localInheritedAttributes[i];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PrecComb.childInheritedAttributes[i];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.PrecComb(this.origin, context.childUndecoratedLazy(PrecComb.i_n), context.childUndecoratedLazy(PrecComb.i_s), this.anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:recComb erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PrecComb.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    return PrecComb.localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return PrecComb.localDecorable[i];
  }
  @Override
  public common.Lazy getLocal(final int i) {
    return PrecComb.localAttributes[i];
  }
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return PrecComb.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PrecComb.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PrecComb.occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:recComb";
  }
  @Override
  public silver.compiler.extension.strategyattr.NStrategyExpr duplicate(final common.Node redex, final common.ConsCell __notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, __notes, true, __notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, __notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both children are forced and duplicated with a null redex, so only the top copy refers to
    // the redex; isUnique and genName are copied unchanged.
    return new silver.compiler.extension.strategyattr.PrecComb(oi, this.isUnique, this.getChild_n().duplicate(null, __notes), this.getChild_s().duplicate(null, __notes), this.anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Changes only the origin. The child fields are passed as stored, so nothing is forced and the
    // new node holds the same child references as this one.
    return new silver.compiler.extension.strategyattr.PrecComb(oi, this.isUnique, this.child_n, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Fills the static tables with this production's equations. The arrays are shared by all recComb
   * nodes, so the equations set here serve every instance. A collection slot is created only while
   * it is still null, so a second run reuses the existing collection object and sets its base
   * again.
   */
  static void initProductionAttributeDefinitions() {
    // unparse concatenates fixed text around the name and the body's own unparse. For n named x
    // and a body that unparses as fail, the result is rec x -> (fail).
    PrecComb.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Both children are decorated on demand. The name comes from n's name attribute and the
        // body text from s's unparse, so unparse recurses down the body.
        return new common.StringCatter(new common.StringCatter("rec "), new common.StringCatter((common.StringCatter) ((common.DecoratedNode) context.childDecorated(PrecComb.i_n)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(" -> ("), new common.StringCatter((common.StringCatter) ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.StringCatter(")")))));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Source position of the equation: file, start line and column, end line and column, then
        // start and end character offsets.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 948, 2, 948, 51, 38171, 38220);
      }
    };
    // Local sName holds the name of the attribute that stands for the recursive body.
    PrecComb.localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // An outermost recComb reuses the inherited outerAttr name. Otherwise the name is the
        // genName annotation of the undecorated term followed by _rec_body, so a genName of g
        // gives g_rec_body. The annotation lookup is wrapped in a thunk, so it runs only when the
        // append needs it.
        return ((java.lang.Boolean) context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? context.inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr) : (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("_rec_body") }, null);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 950, 2, 950, 94, 38226, 38318);
      }
    };
    // liftedStrategies is a collection attribute. The null check reuses any object already in the
    // slot instead of replacing it, and setBase then supplies this production's base value.
    if (PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      // Create the collection attribute if it does not exist yet
      PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute) PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // When outermost, the body's lifted strategies pass through unchanged. Otherwise the body
        // itself is lifted: the result is a one-element list whose pair holds the sName local and
        // the decorated body s, both passed lazily.
        return ((java.lang.Boolean) context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) : new common.ConsCell(new silver.core.Ppair(false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb), context.childDecoratedLazy(PrecComb.i_s)), common.ConsCell.nil);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 951, 2, 954, 22, 38321, 38418);
      }
    });
    // freeRecVars is also a collection attribute, created only when its slot is empty.
    if (PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      // Create the collection attribute if it does not exist yet
      PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute) PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Removes the name bound by rec from the body's free recursion variables, comparing with
        // string equality. If the body's list is x, y and n is named x, the base value is y.
        return silver.core.Premove.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(PrecComb.i_s, Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 955, 2, 955, 51, 38421, 38470);
      }
    });
    // Local s2 is a separate copy of the body, decorated with its own inherited attributes, apart
    // from child s.
    PrecComb.localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The decorated child is undecorated and then duplicated with this node as the origin
        // context, which gives s2 its own node to decorate independently of s.
        return (silver.compiler.extension.strategyattr.NStrategyExpr) ((common.Tracked) ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 959, 2, 959, 30, 38683, 38711);
      }
    };
    // s2's recVarTotalEnv places a pair of n's name and true in front of the environment that s
    // receives. Because s's environment already starts with n paired with this node's isTotalInf,
    // the entry marking n as true comes ahead of that one.
    PrecComb.localInheritedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The tail is a thunk, so s's inherited environment is computed only if something walks
        // past the first entry.
        return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), java.lang.Boolean.valueOf(true)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr); }}));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 960, 2, 960, 57, 38714, 38769);
      }
    };
    // s2 receives the same recVarNameEnv as s, including the entry that pairs n with sName.
    PrecComb.localInheritedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 961, 2, 961, 37, 38772, 38807);
      }
    };
    // outerAttr for s2 is copied from the value s inherits, so both copies resolve it the same
    // way.
    PrecComb.localInheritedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 962, 2, 962, 29, 38810, 38837);
      }
    };
    // isOutermost for s2 comes straight from this node's inherited value, matching what s
    // receives.
    PrecComb.localInheritedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 963, 2, 963, 35, 38840, 38873);
      }
    };
    // isTotalInf is read from s2, not from s. s's recVarTotalEnv depends on this node's
    // isTotalInf, so reading it from s would make that value depend on itself; s2 avoids the loop
    // by treating the recursive name as total.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode) context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_959_8_s2__ON__silver_compiler_extension_strategyattr_recComb)).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 965, 2, 965, 33, 38877, 38908);
      }
    };
    // The s row passes frame through unchanged from this node.
    PrecComb.childInheritedAttributes[silver.compiler.extension.strategyattr.PrecComb.i_s][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 967, 2, 967, 22, 38912, 38932);
      }
    };
    // s's recVarNameEnv adds a pair of n's name and sName in front of the inherited environment.
    // For n named x and sName g_rec_body, the first entry pairs x with g_rec_body.
    PrecComb.childInheritedAttributes[silver.compiler.extension.strategyattr.PrecComb.i_s][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The head pair's parts and the tail are all lazy, so neither the name nor the outer
        // environment is computed until s reads them.
        return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 968, 2, 968, 57, 38935, 38990);
      }
    };
    // s's recVarTotalEnv pairs n's name with this node's isTotalInf, which comes from s2, ahead of
    // the inherited environment.
    PrecComb.childInheritedAttributes[silver.compiler.extension.strategyattr.PrecComb.i_s][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // contextSynthesizedLazy defers isTotalInf, so building the list does not by itself
        // evaluate s2.
        return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(PrecComb.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 969, 2, 969, 68, 38993, 39059);
      }
    };
    // isOutermost passes through unchanged to the body.
    PrecComb.childInheritedAttributes[silver.compiler.extension.strategyattr.PrecComb.i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 970, 2, 970, 34, 39062, 39094);
      }
    };
    // isTotal is taken directly from the body.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 972, 2, 972, 26, 39098, 39122);
      }
    };
    // isTotalInProd is taken directly from the body.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 973, 2, 973, 38, 39125, 39161);
      }
    };
    // liftedProdStmts is a collection attribute, created here only while its slot is still empty.
    if (PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      // Create the collection attribute if it does not exist yet
      PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute) PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // An outermost node copies the body's production statements through attrAccessCopy.
        // Otherwise the base is a fresh empty production statement with a new construction origin.
        return ((java.lang.Boolean) context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NProductionStmt) ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new silver.compiler.definition.core.PemptyProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 975, 2, 976, 73, 39167, 39263);
      }
    });
    // Local sAttrTotal tells whether the attribute named by sName is total in the environment env.
    PrecComb.localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_978_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // attrIsTotal receives env and sName lazily, so the lookup runs only when a translation
        // equation reads this local.
        return silver.compiler.extension.strategyattr.PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 978, 2, 978, 58, 39267, 39323);
      }
    };
    // Local attrRef builds the expression tree for an attribute access: the name of the frame's
    // signature output element, a dot, then sName as the attribute. For an output element named
    // top and sName g_rec_body, the tree reads top.g_rec_body.
    PrecComb.localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The output name is found by decorating frame with no inherited attributes, taking its
        // signature, then decorating the signature's output element to read elementName. Each
        // token takes the ambient origin's parsed location when fromMaybe finds one, and otherwise
        // the fixed grammar position given as the default.
        return new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) ((common.Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }}), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 980, 4, 980, 56, 39379, 39431)); }}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 980, 56, 980, 57, 39431, 39432), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_950_8_sName__ON__silver_compiler_extension_strategyattr_recComb), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 980, 57, 980, 69, 39432, 39444)); }}))));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 979, 2, 981, 4, 39326, 39449);
      }
    };
    // isSuccessTranslation checks three cases in order: outermost, total attribute, partial
    // attribute.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Outermost copies the body's translation. If sAttrTotal holds, the result is the literal
        // true. Otherwise it is attrRef followed by .silver:core:isJust, built token by token,
        // with each token's location chosen through the same fromMaybe fallback as in attrRef.
        return ((java.lang.Boolean) context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NExpr) ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((java.lang.Boolean) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_978_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue() ? new silver.compiler.definition.core.PtrueConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TTrue_kwd(new common.StringCatter("true"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 986, 23, 986, 27, 39580, 39584), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})) : new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 987, 37, 987, 38, 39624, 39625), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 987, 38, 987, 44, 39625, 39631), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 987, 44, 987, 45, 39631, 39632), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 987, 45, 987, 49, 39632, 39636), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 987, 49, 987, 50, 39636, 39637), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("isJust"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 987, 50, 987, 56, 39637, 39643), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})))))));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 982, 2, 987, 59, 39452, 39646);
      }
    };
    // partialTranslation passes the body's value through when outermost, wraps a total attribute
    // with asPartial, and uses attrRef directly when the attribute is partial.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The two isOutermost and sAttrTotal tests run in that order, so when a node is outermost
        // sAttrTotal is never evaluated.
        return ((java.lang.Boolean) context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NExpr) ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((java.lang.Boolean) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_978_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue() ? silver.compiler.extension.strategyattr.PasPartial.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb)) : (silver.compiler.definition.core.NExpr) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 988, 2, 993, 17, 39649, 39795);
      }
    };
    // totalTranslation reverses the last two cases of partialTranslation: when outermost the
    // body's value passes through, a total attribute is used as attrRef directly, and a partial
    // one goes through asTotal.
    PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // asTotal also receives the type of the frame's signature output element, reached the same
        // way attrRef reaches its name and deferred in a thunk, together with attrRef itself.
        return ((java.lang.Boolean) context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NExpr) ((common.DecoratedNode) context.childDecorated(PrecComb.i_s)).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((java.lang.Boolean) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_978_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue() ? (silver.compiler.definition.core.NExpr) context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb) : silver.compiler.extension.strategyattr.PasTotal.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) ((common.Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)); }}), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 994, 2, 999, 69, 39798, 39981);
      }
    };
  }
  /**
   * Runtime type information for recComb: it checks and rebuilds nodes from reified ASTs and
   * describes the production's children and annotation.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PrecComb> {
    public Prodleton() {
      super();
    }
    /**
     * reify validates before it builds anything: the result type must unify with StrategyExpr,
     * there must be exactly two children, and the annotation names must equal the single genName
     * entry. Each failed check throws SilverError before any child is reified.
     */
    @Override
    public PrecComb reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] astChildren, final String[] annotationNames, final silver.core.NAST[] astAnnoChildren) {
      // Annotation names and values must pair up one to one; this is checked only with assertions
      // enabled.
      assert annotationNames.length == astAnnoChildren.length;
      final Object c_n, c_s;
      final Object anno_silver_compiler_extension_strategyattr_genName;
      {
        // Unification fails when the caller expects some other type; the message names both types.
        final common.TypeRep given = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
        if (!common.TypeRep.unify(resultType, given))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production silver:compiler:extension:strategyattr:recComb AST.");
      }
      // The arity check protects the fixed index reads of astChildren below.
      if (astChildren.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:recComb expected 2 child(ren), but got " + astChildren.length + ".");
      {
        // Arrays.equals compares length and order, so a missing, extra or differently named
        // annotation is rejected.
        final String[] expected = new String[]{"silver:compiler:extension:strategyattr:genName"};
        if (!java.util.Arrays.equals(annotationNames, expected))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:recComb expected " + common.Util.namesToString(expected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // A failure inside a child is rethrown with the production name, the child name, the child
      // count and the position, here n at 0 of 2, so the trace points at the failing child.
      try { c_n = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), astChildren[0]); }
      catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "n", 2, 0, e); }
      try { c_s = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), astChildren[1]); }
      catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "s", 2, 1, e); }
      // genName is reified as a String; errors are wrapped with the annotation's full name.
      try { anno_silver_compiler_extension_strategyattr_genName = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("String"), astAnnoChildren[0]); }
      catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recComb", "silver:compiler:extension:strategyattr:genName", e); }
      // The origin records the source AST and the rules and is marked as coming from reification.
      return new PrecComb(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_s, anno_silver_compiler_extension_strategyattr_genName);
    }
    @Override
    public PrecComb constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children and then annotations by position; i is reset to 0 before the annotation
      // array because the two arrays are indexed separately.
      int i = 0;
      final Object c_n = children[i];
      i++;
      final Object c_s = children[i];
      i++;
      i = 0;
      final Object anno_silver_compiler_extension_strategyattr_genName = annotations[i];
      i++;
      // Built with no origin and not unique through the three-argument constructor; an array
      // shorter than expected throws ArrayIndexOutOfBoundsException.
      return new PrecComb(c_n, c_s, anno_silver_compiler_extension_strategyattr_genName);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:recComb";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
      return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature in Silver syntax: the result type, then ::= and the child types, with the named
      // annotation after the semicolon.
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Name silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }
    @Override
    public int getChildCount() {
      // Matches the two-child arity check in reify.
      return 2;
    }
    @Override
    public int getAnnoCount() {
      // Matches the single genName entry that reify expects.
      return 1;
    }
    public String[] getOccursInh() {
      return PrecComb.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PrecComb.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PrecComb.childTypes;
    }
    /**
     * Exposes the same shared table that each node's getChildInheritedAttributes reads from.
     */
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PrecComb.childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the single shared Prodleton.
   */
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PrecComb> getProdleton() {
    return prodleton;
  }
  /**
   * Created once when the class loads.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PrecComb> prodleton = new Prodleton();
  /**
   * Shared Factory that builds recComb nodes from positional arguments.
   */
  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
  public final static class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    public Factory() { super(); }
    @Override
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a node with a new construction origin from the caller's context, marked not unique;
      // children[0] is n, children[1] is s and annotations[0] is genName.
      return new PrecComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Function type built by nested application: two positional parameters, Name and
      // StrategyExpr, one named parameter genName of type String, and StrategyExpr as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"genName"}),new common.BaseTypeRep("silver:compiler:definition:core:Name")),new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:recComb";
    }
  }
}
