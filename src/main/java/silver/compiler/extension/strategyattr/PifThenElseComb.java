/*
 * Models the strategy expression "if s1 then s2 else s3" as a node with three lazily held
 * StrategyExpr children and one genName annotation. The node stores no attribute logic itself:
 * every equation lives in shared static Lazy tables that initProductionAttributeDefinitions fills,
 * and the decorator reads them through getSynthesized, getChildInheritedAttributes and the local
 * accessors. Synthesized equations combine the children's results: the unparse string, two
 * appended lift lists, three totality flags, and three translations that each build a conditional
 * expression from the children's translations. The Prodleton rebuilds nodes from a reflected AST
 * with shape checks, and Factory builds them directly from argument arrays.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Never forwards, so every attribute it supports must come from the static tables below; an
 * attribute with no entry yields a null Lazy from getSynthesized.
 */
public final class PifThenElseComb extends NStrategyExpr   {
	/**
	 * Child indices; they index childNames, childTypes and childInheritedAttributes and are the
	 * case labels in every child switch below, so all of these must agree.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final int i_s3 = 2;
	/**
	 * Parallel to the index constants: position 0 names and types s1, 1 is s2, 2 is s3, and all
	 * three children share the StrategyExpr type.
	 */
	public static final String[] childNames = {"s1", "s2", "s3"};
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * Every per-local array below is sized from this count, so every valid local key lies in 0 to
	 * num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb;
	/**
	 * Local attribute names by local key; getNameOfLocalAttr returns these entries directly.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by attribute ids from Init; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * Outer index is the child index and inner index an inherited attribute id; the three static
	 * blocks below allocate one row per child, and each row starts with all-null entries.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static { childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr.num_inh_attrs]; }
	static { childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr.num_inh_attrs]; }
	static { childInheritedAttributes[i_s3] = new Lazy[NStrategyExpr.num_inh_attrs]; }
	/**
	 * Per-local flags and tables keyed like occurs_local and sized by num_local_attrs.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; // fill in each non-null entry with Lazy[NStrategyExpr.num_inh_attrs]
	/**
	 * Holds no entries from this class's own code, since the production has no forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * May hold either a finished value or a pending thunk; the getters replace it with the forced
	 * value.
	 */
	private Object child_s1;
	private Object child_s2;
	private Object child_s3;
	/**
	 * Main constructor; it stores the children exactly as given, unforced, and passes origin,
	 * uniqueness and genName to the superclass.
	 */
	public PifThenElseComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s1, final Object s2, final Object s3, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
		child_s1 = s1;
		child_s2 = s2;
		child_s3 = s3;
	}
	/**
	 * Convenience constructors: leaving out isUniqueInvocation means false, leaving out origin
	 * means null.
	 */
	public PifThenElseComb(final NOriginInfo origin, final Object s1, final Object s2, final Object s3, final Object anno_silver_compiler_extension_strategyattr_genName){
		this(origin, false, s1, s2, s3, anno_silver_compiler_extension_strategyattr_genName);}
	public PifThenElseComb(final boolean isUniqueInvocation, final Object s1, final Object s2, final Object s3, final Object anno_silver_compiler_extension_strategyattr_genName){
		this(null, isUniqueInvocation, s1, s2, s3, anno_silver_compiler_extension_strategyattr_genName);}
	public PifThenElseComb(final Object s1, final Object s2, final Object s3, final Object anno_silver_compiler_extension_strategyattr_genName){
		this(null, s1, s2, s3, anno_silver_compiler_extension_strategyattr_genName);}
	/**
	 * Util.demand forces the field, and the result is written back, so a thunk is evaluated once
	 * and later calls return the stored node.
	 */
	public final NStrategyExpr getChild_s1() { return (NStrategyExpr)(child_s1 = Util.demand(child_s1)); }
	public final NStrategyExpr getChild_s2() { return (NStrategyExpr)(child_s2 = Util.demand(child_s2)); }
	public final NStrategyExpr getChild_s3() { return (NStrategyExpr)(child_s3 = Util.demand(child_s3)); }
	@Override
	public final PifThenElseComb updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be copied this way.
		assert !isUnique;
		// A null array means no change, so the same instance comes back.
		if (newAnnos == null) { return this; }
		assert newAnnos.length == 1;
		// A null in slot 0 keeps the current genName, so a caller can pass an array with only some
		// slots set.
		return new PifThenElseComb(origin, child_s1, child_s2, child_s3, newAnnos[0] != null?newAnnos[0]:anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_s1: return "s1";
			case i_s2: return "s2";
			case i_s3: return "s3";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_s1: return true;
			case i_s2: return true;
			case i_s3: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_s1: return getChild_s1();
			case i_s2: return getChild_s2();
			case i_s3: return getChild_s3();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_s1: return child_s1;
			case i_s2: return child_s2;
			case i_s3: return child_s3;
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
		return new PifThenElseComb(origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), context.childUndecoratedLazy(i_s3), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:ifThenElseComb erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:ifThenElseComb";
	}
	@Override
	public NStrategyExpr duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi = (redex != null)?new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT):new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PifThenElseComb(oi, isUnique, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes), getChild_s3().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
        public NStrategyExpr updateOriginInfo(final NOriginInfo newOrigin) {
                return new PifThenElseComb(newOrigin, isUnique, child_s1, child_s2, child_s3, anno_silver_compiler_extension_strategyattr_genName);
        }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Fills the static equation tables; it must run before any node of this production is
	 * decorated, because the decorator reads only these tables.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds "if " + s1 + " then " + s2 + " else " + s3 from the children's unparse strings;
		// for children that unparse as a, b and c the result is "if a then b else c".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("if "),new StringCatter((StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),new StringCatter(new StringCatter(" then "),new StringCatter((StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),new StringCatter(new StringCatter(" else "),(StringCatter)context.childDecorated(i_s3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr))))));
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	// Source span reported for this equation.
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 440, 2, 440, 74, 18628, 18700);
                	}
		}
		;
		// Each of the three children gets the parent's frame unchanged, read from the parent
		// context when the child asks for it.
		childInheritedAttributes[i_s1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 441, 2, 441, 36, 18703, 18737);
                	}
		}
		;
		childInheritedAttributes[i_s2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 441, 2, 441, 36, 18703, 18737);
                	}
		}
		;
		childInheritedAttributes[i_s3][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 441, 2, 441, 36, 18703, 18737);
                	}
		}
		;
		// The collection slot is created only when empty, so a collection another definition
		// already installed is kept, and only its base is set here.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result is s1's list appended to (s2's list appended to s3's list) through
				// the list Alt semigroup. The inner append sits in a Thunk and the child values
				// are passed lazily, so s2 and s3 are looked at only when the append needs them.
				return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
				}
			}
		)
		}
		, null);
            }
            @Override
            public final NLocation getSourceLocation() {
            	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 441, 2, 441, 36, 18703, 18737);
            }
        }
		)
		;
		// True when s2 is total and either s1 or s3 is; for s1 false, s2 true and s3 true the
		// result is true. Because && and || short-circuit, a false s2 means s1 and s3 are never
		// decorated for this attribute.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr) && ((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (Boolean)context.childDecorated(i_s3).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 443, 2, 443, 69, 18741, 18808);
                	}
		}
		;
		// Same rule as isTotalInf, over each child's isTotal: s2 total and (s1 or s3 total). For
		// s1 true and s2 false the result is false.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr) && ((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (Boolean)context.childDecorated(i_s3).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 444, 2, 444, 57, 18811, 18866);
                	}
		}
		;
		// Mixes two attributes: s2 contributes its isTotal, while s1 and s3 contribute their
		// isTotalInProd. For s2 isTotal true, s1 false and s3 true the result is true.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr) && ((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (Boolean)context.childDecorated(i_s3).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 445, 2, 445, 75, 18869, 18942);
                	}
		}
		;
		// Each of the three children is told it is not outermost, whatever the parent received.
		childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 447, 2, 447, 25, 18948, 18971);
                	}
		}
		;
		childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 448, 2, 448, 25, 18974, 18997);
                	}
		}
		;
		childInheritedAttributes[i_s3][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			@Override
                	public final NLocation getSourceLocation() {
                        	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 449, 2, 449, 25, 19000, 19023);
                	}
		}
		;
		// Same create-if-absent pattern as liftedStrategies, here appending s1, s2 and s3
		// statement lists with the ProductionStmt semigroup; s2 and s3 are again reached only
		// through the Thunk.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return ((NodeFactory<Object>)new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
				}
			}
			)
		}
			, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 451, 2, 451, 28, 19027, 19053);
			}
		});
		// Builds the expression "if s1 then s2 else s3" over the children's isSuccessTranslation
		// values, which are passed lazily, so a child's translation is computed only when the new
		// expression needs it.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      		@Override
      		public final Object eval(final DecoratedNode context) {
      			final OriginContext originCtx = context.originCtx;
      			return new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				// Each keyword's location is the parsed origin location of the ambient origin when
				// one exists; fromMaybe otherwise falls back to the fixed Ploc given first.
				return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 454, 4, 454, 6, 19102, 19104), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 455, 4, 455, 8, 19140, 19144), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 456, 4, 456, 8, 19180, 19184), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      		}
		@Override
                public final NLocation getSourceLocation() {
                	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 453, 2, 457, 4, 19057, 19220);
        	}
        }
        ;
// When s1 is total in the production, the result is just a copy of s2's partialTranslation and no
// conditional is built; otherwise it builds "if s1.isSuccessTranslation then s2.partialTranslation
// else s3.partialTranslation".
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      		@Override
      		public final Object eval(final DecoratedNode context) {
      			final OriginContext originCtx = context.originCtx;
      			// attrAccessCopy copies s2's translation for use as this attribute's value; it is
      			// used only on the branch where s1 is total in the production.
      			return ((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()?new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)):new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 463, 6, 463, 8, 19333, 19335), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 464, 6, 464, 10, 19373, 19377), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 6, 465, 10, 19413, 19417), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      		}
		@Override
                public final NLocation getSourceLocation() {
                	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 459, 2, 466, 6, 19224, 19453);
        	}
        }
        ;
// Same choice as partialTranslation over totalTranslation: when s1 is total in the production it
// returns a copy of s2's totalTranslation, and otherwise a conditional on s1's success translation
// that picks s2's or s3's totalTranslation.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      		@Override
      		public final Object eval(final DecoratedNode context) {
      			final OriginContext originCtx = context.originCtx;
      			return ((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()?new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)):new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 6, 472, 8, 19562, 19564), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 473, 6, 473, 10, 19602, 19606), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 474, 6, 474, 10, 19640, 19644), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}
				))));
			}
			}
			), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      		}
		@Override
                public final NLocation getSourceLocation() {
                	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 468, 2, 475, 6, 19457, 19678);
        	}
        }
        ;
	}
	/**
	 * Reflective constructor used by RTTIManager; reify checks the AST shape before building a
	 * node.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PifThenElseComb> {
		@Override
		public PifThenElseComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays; genName sits at index 0 of
			// annotationASTs.
			assert(annotationNames.length == annotationASTs.length);
			int i_anno_silver_compiler_extension_strategyattr_genName = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr, or reify fails with an error
			// naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:ifThenElseComb AST.");
			}
			
			// Exactly three child ASTs are needed; any other count is an error.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"
			};
			// The annotation names must equal the expected array exactly, in order: only genName,
			// with no extras or gaps.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Each child is reified as a StrategyExpr; a failure is wrapped with the production
			// name, the child's name, the child count 3 and the child's index, so the trace shows
			// which child failed.
			Object s1 = null;
			try {
				s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s1", 3, 0, e);
			}
			Object s2 = null;
			try {
				s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s2", 3, 1, e);
			}
			Object s3 = null;
			try {
				s3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s3", 3, 2, e);
			}
			// genName is reified as a String, and a failure is wrapped with the annotation's name.
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[i_anno_silver_compiler_extension_strategyattr_genName]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "silver:compiler:extension:strategyattr:genName", e);
			}
			
			// The origin marks the node as rebuilt from origAST by reification, keeping the given
			// rules.
			return new PifThenElseComb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s1, s2, s3, anno_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public PifThenElseComb constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object s1 = children[i++];
			final Object s2 = children[i++];
			final Object s3 = children[i++];
			i = 0;
			final Object anno_silver_compiler_extension_strategyattr_genName = annotations[i++];
			return new PifThenElseComb(s1, s2, s3, anno_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:ifThenElseComb";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Type signature string matching getType: three StrategyExpr children, a genName
			// String annotation, and a StrategyExpr result.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 1;
	}
        public String[] getOccursInh() {
                return PifThenElseComb.occurs_inh;
        }
        @Override
	public String[] getChildNames() {
		return PifThenElseComb.childNames;
	}
        @Override
	public String[] getChildTypes() {
		return PifThenElseComb.childTypes;
	}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PifThenElseComb.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton for every node of this production; getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PifThenElseComb> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PifThenElseComb> getProdleton() {
		return prodleton;
	}
		public static final NodeFactory<NStrategyExpr> factory = new Factory();
		/**
		 * Direct constructor used through NodeFactory; invoke makes a new construction origin from
		 * the context, marks the node non-unique, and takes children 0 to 2 in order with genName
		 * from annotations[0].
		 */
		public static final class Factory extends NodeFactory<NStrategyExpr> {
			@Override
			public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				return new PifThenElseComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0]);
			}
			@Override
			public final AppTypeRep getType() {
				// Curried application type: a three-child function type naming genName, applied to
				// three StrategyExpr children, then a String for genName, then the StrategyExpr
				// result.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
			}
			@Override
			public final String toString() {
				return "silver:compiler:extension:strategyattr:ifThenElseComb";
			}
		}
	}
