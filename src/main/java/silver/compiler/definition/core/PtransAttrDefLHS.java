/*
 * Represents a definition left-hand side written as a name, a dot and an attribute, with two
 * children: a QName and a QNameAttrOccur. Children are kept as possibly lazy values and are forced
 * on first access. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. When decorated,
 * the node always forwards: evalForward checks the name's lookup and the attribute's declaration,
 * then builds either the dispatcher's result or an error node. The nested Prodleton rebuilds nodes
 * from an AST with type, arity and annotation checks, and Factory builds them from a positional
 * argument array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;

public final class PtransAttrDefLHS extends NDefLHS {
	/**
	 * Child indexes used by every switch below and by the decorated-child calls, so positional
	 * children arrays given to constructDirect and Factory.invoke must hold q at slot 0 and attr
	 * at slot 1.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = new String[]{"q", "attr"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QNameAttrOccur"};
	/**
	 * The local-attribute count comes from Init, and every per-local table below is sized by it,
	 * so all of them share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child index and the inner array is indexed by that child's
	 * inherited-attribute index. The static block sizes each inner array from the child
	 * nonterminal's inherited count, and initProductionAttributeDefinitions fills the slots that
	 * have equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unforced value or, once getChild_q has run, the forced NQName; getChildLazy
 * returns whichever is stored at that moment.
 */
private Object child_q;
private Object child_attr;

/**
 * Primary constructor that the three shorter constructors delegate to, passing a null origin
 * and/or false for uniqueness.
 */
public PtransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
	super(origin, isUniqueInvocation);
	child_q = c_q;
	child_attr = c_attr;
}

public PtransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
	this(origin, false, c_q, c_attr);
}
public PtransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
	this(null, isUniqueInvocation, c_q, c_attr);
}
public PtransAttrDefLHS(final Object c_q, final Object c_attr) {
	this(null, c_q, c_attr);
}

public final NQName getChild_q() {
	// Util.demand forces a lazy value, and writing the result back means later calls skip forcing.
	// The cast throws if the forced value is not an NQName.
	final NQName result = (NQName) Util.demand(child_q);
	child_q = result;
	return result;
}
public final NQNameAttrOccur getChild_attr() {
	final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
	child_attr = result;
	return result;
}

	@Override
	public final PtransAttrDefLHS updateAnnos(@SuppressWarnings("unused") final Object[] annos) {
		// Only non-unique nodes may be updated this way.
		assert(!this.isUnique);
		// We must be -updating-.
		if (annos == null) { return this; }
		// The production declares no annotations, so only an empty array is accepted. The copy
		// keeps the origin and the unforced children, but it goes through the three-argument
		// constructor, so its uniqueness flag is false.
		assert(annos.length == 0);
		return new PtransAttrDefLHS(this.origin, child_q, child_attr);
	}


public String getNameOfChild(final int i) {
	switch (i) {
	case i_q: return "q";
	case i_attr: return "attr";
	default: return null;
	}
}
/**
 * Both children are decorable, and any other index gives false, matching the null that
 * getNameOfChild returns for it.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case i_q: return true;
	case i_attr: return true;
	default: return false;
	}
}

/**
 * Forces the child through its getter, unlike getChildLazy below, which returns the stored value
 * as is.
 */
public Object getChild(final int i) {
	switch (i) {
	case i_q: return this.getChild_q();
	case i_attr: return this.getChild_attr();
	default: return null;
	}
}
public Object getChildLazy(final int i) {
	switch (i) {
	case i_q: return child_q;
	case i_attr: return child_attr;
	default: return null;
	}
}
public Lazy getChildDecSite(final int i) {
	// No child has a decoration site, so every index yields null.
	switch (i) {
	default: return null;
	}
}

	public final int getNumberOfChildren() {
		return 2;
	}
public Lazy getSynthesized(final int att) {
	// The index is a DefLHS synthesized-attribute index from Init; slots with no equation in
	// initProductionAttributeDefinitions hold null.
	return synthesizedAttributes[att];
}
public Lazy[] getLocalInheritedAttributes(final int att) {
	return localInheritedAttributes[att];
}
public Lazy[] getChildInheritedAttributes(final int child) {
	return childInheritedAttributes[child];
}
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
	// origin.
	return new PtransAttrDefLHS(this.origin, context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_attr));
}
public boolean hasForward() {
	return true;
}
/**
 * The three conditions are tested left to right and stop at the first false one. They require that
 * the lookup of q has at least one declaration (Pnull is negated), that the attribute occurrence
 * was found, and that the attribute's declaration, decorated in this context, reports
 * isTranslation. For example, if q resolves to nothing, dcls is empty, Pnull yields true, and the
 * error branch runs without touching attr.
 */
public Node evalForward(final DecoratedNode context) {
	final NDefLHS result;
	// Forward to the dispatcher of the looked-up value when the attribute is a translation attribute, else to the error production.
	if (!Pnull.invoke(new OriginContext(context.getNode(),  /*forwardProd*/ null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
				return new OriginContext(context.getNode(),  /*forwardProd*/ null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
		}})).booleanValue()
			&& ((Boolean)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue()
			&& ((Boolean)((common.Decorable)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) {
		// The first declaration of q is decorated and its transDefLHSDispatcher, a NodeFactory, is
		// invoked with the two decorated children passed lazily. Its result is cast to NDefLHS.
		result = (NDefLHS)( ((NodeFactory<NDefLHS>)(((common.Decorable)(new OriginContext(context.getNode(),  /*forwardProd*/ null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo))).invoke(new OriginContext(context.getNode(),  /*forwardProd*/ null), new Object[] {context.childDecoratedLazy(i_q), context.childDecoratedLazy(i_attr)}, null));
	} else {
		// The error node gets a fresh construction origin, is marked unique, and receives the same
		// decorated children, so both branches see identical inputs.
		result = new PerrorTransAttrDefLHS(new OriginContext(context.getNode(),  /*forwardProd*/ null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_q), context.childDecoratedLazy(i_attr));
	}
	// Ties the chosen node to this one as its forward, tagged with the given location note.
	return result.duplicateForForwarding(context.getNode(), "ProductionBody.sv:548:14");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int att) {
	return localIsForward[att];
}
public boolean isLocalDecorable(final int att) {
	return localDecorable[att];
}
public Lazy getLocal(final int att) {
	return localAttributes[att];
}
public Lazy getLocalDecSite(final int att) {
	return localDecSites[att];
}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}

	public String getName() {
		return "silver:compiler:definition:core:transAttrDefLHS";
	}

	/**
	 * With a redex, the new origin info records both this node and the redex; otherwise it records
	 * only this node. Both children are forced and duplicated recursively with no redex, so the
	 * whole subtree is copied.
	 */
	public NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtransAttrDefLHS(oi, this.isUnique, this.getChild_q().duplicate(null, notes), this.getChild_attr().duplicate(null, notes));
	}
	public NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Unlike duplicate, keeps the children exactly as stored, without forcing or copying them.
		return new PtransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}
	/**
	 * Each Lazy runs against the decorated node's context. The name equation copies q's name, and
	 * unparse joins q's unparse, a dot and attr's unparse; for example, q "x" and attr "a" give
	 * "x.a".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 541, 2, 541, 20, 18636, 18654);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (new StringCatter(((StringCatter)(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))), new StringCatter(new StringCatter("."), ((StringCatter)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 542, 2, 542, 48, 18657, 18703);
			}
		};
		// env from the parent is passed to both children, while grammarName and config, set below,
		// go only to attr.
		childInheritedAttributes[i_q][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 543, 2, 543, 16, 18706, 18720);
			}
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 543, 2, 543, 16, 18706, 18720);
			}
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 544, 2, 544, 37, 18723, 18758);
			}
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 545, 2, 545, 27, 18761, 18786);
			}
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// attrFor tells the attribute occurrence which type it is accessed on. It takes
				// the typeScheme of q's lookup, decorates it in this context and reads its
				// monoType, so the attribute is checked against the named value's type.
				return (new OriginContext(context.getNode(),  /*forwardProd*/ null).attrAccessCopy((silver.compiler.definition.type.NType)(((common.Decorable)(new OriginContext(context.getNode(),  /*forwardProd*/ null).attrAccessCopy((silver.compiler.definition.type.NPolyType)(new OriginContext(context.getNode(),  /*forwardProd*/ null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 546, 2, 546, 51, 18789, 18838);
			}
		};
	}

/**
 * Runtime descriptor for this production, used to rebuild nodes from ASTs and to report names,
 * child types and equation tables.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDefLHS> {

	@Override
	public PtransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

		// Before any child is rebuilt, reify checks in order that the requested type unifies with
		// DefLHS, that exactly two children are given, and that there are no annotation names.
		// Each failure throws a SilverError.
		assert(annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transAttrDefLHS AST.");
		}

		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		final Object c_q;
		final Object c_attr;

		// A failure while rebuilding a child is rethrown with the production name, the child's
		// name, the child count and the child's index, so the trace points to the child at fault.
		try {
			c_q = Reflection.<NQName>reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "q", 2, 0, e);
		}

		try {
			c_attr = Reflection.<NQNameAttrOccur>reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "attr", 2, 1, e);
		}

		// The origin is marked as coming from reification and records the source AST and the
		// rules.
		return new PtransAttrDefLHS(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
	}

	/**
	 * Constructs a PtransAttrDefLHS directly from a list of children and annotations,
	 * but does not force children.
	 * @return a PtransAttrDefLHS with the children and annotations as given
	 */
	@Override
	public PtransAttrDefLHS constructDirect(final Object[] children, @SuppressWarnings("unused") final Object[] annos) {

		// Reads the children positionally as q then attr and ignores the annotations. Nothing is
		// forced, so lazy children stay lazy inside the node.
		int counter = 0;
		final Object c_q = children[counter];
		counter++;
		final Object c_attr = children[counter];
		counter++;

		counter = 0;

		return new PtransAttrDefLHS(c_q, c_attr);
	}

	public String getName() {
		return "silver:compiler:definition:core:transAttrDefLHS";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
		return NDefLHS.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:DefLHS ::= silver:compiler:definition:core:QName silver:compiler:definition:core:QNameAttrOccur)";
	}
	
	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return childNames;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

	@Override
	public RTTIManager.Prodleton<PtransAttrDefLHS> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared singleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PtransAttrDefLHS> prodleton = new Prodleton();

	/**
	 * Shared factory for building this production from a positional argument array.
	 */
	public static final common.NodeFactory<NDefLHS> factory = new Factory();

public static final class Factory extends common.NodeFactory<NDefLHS> {

	public Factory() {}
	public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node whose origin comes from the caller's context; children are read
		// by position and annotations are ignored.
		return new PtransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// Describes the constructor as a two-argument function type applied first to QName and
		// then to QNameAttrOccur, yielding DefLHS.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[] {
  }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:core:transAttrDefLHS"; }
}
}
