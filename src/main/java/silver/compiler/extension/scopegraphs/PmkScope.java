/*
 * Defines the node constructor for a Scope value that has no children, no annotations and no
 * forward. Every child accessor falls to a default branch, and attribute lookups index static
 * tables that are sized from the local, inherited and synthesized attribute counts. Its Prodleton
 * rebuilds the node from an AST in reify after checking the type, the child count and the
 * annotation names, and it builds the node directly in constructDirect. The Factory hands out one
 * shared instance.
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
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PmkScope extends NScope {
	// Children (may be zero)
	public static final String[] childNames = new String[0];
	/**
	 * Both arrays are empty, so getNumberOfChildren and the Prodleton's getChildCount return 0.
	 * The count reported in reify's error message also comes from this length.
	 */
	public static final String[] childTypes = new String[0];

	// Locals (may be zero)
	public static final int num_local_attrs =
			Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScope;
	/**
	 * The length is num_local_attrs, and getNameOfLocalAttr indexes this array directly. An index
	 * of num_local_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/*
	 * Access to datafields of superclasses
	 */

	public final Object getChild(int index) {
		// With no children, every index reaches default, so this returns null. The two child
		// getters below behave the same way.
		switch(index) {
		default: return null;
		}
	}
	public final Object getChildLazy(int index) {
		switch(index) {
		default: return null;
		}
	}
	public final Lazy getChildDecSite(int i) {
		switch(i) {

		  default: return null;
		}
	}

	public final int getNumberOfChildren() { return childNames.length; }

	/**
	 * No child exists, so no index is decorable.
	 */
	public final boolean isChildDecorable(int index) {
		switch(index) {
		default: return false;
		}
	}
	public final String getNameOfChild(int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * A null array means nothing changes, so the same instance is returned. Otherwise the array
	 * must be empty, and a new non-unique instance is built. The first assertion rejects unique
	 * instances when assertions are enabled.
	 */
	public final PmkScope updateAnnos(Object[] annotations) {
		assert !isUnique;
		if (annotations == null)return this;
		assert(annotations.length == 0);
		return new PmkScope();
	}

	/*
	 * End datafields of superclasses
	 */

	// Forward is defined?
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	// Attribute definitions. May be 'null' if not defined.
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * This array has zero rows, so getChildInheritedAttributes(i) throws for any i.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = new int[0];
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * The origin argument is dropped, and only isUnique reaches NScope. The other three
	 * constructors chain here with null and false as defaults.
	 */
	public PmkScope(final NOriginInfo origin, final boolean isUnique) { super(isUnique); }
	public PmkScope(final NOriginInfo origin) { this(origin, false); }
	public PmkScope(final boolean isUnique) { this(null, isUnique); }
	public PmkScope() { this(null); }
	/**
	 * The no-argument chain gives origin null and isUnique false. Factory.invoke returns this
	 * instance on every call.
	 */
	public static final PmkScope singleton = new PmkScope();


	public String getName() { return "silver:compiler:extension:scopegraphs:mkScope"; }
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope");}

	// Attribute default init methods
	@SuppressWarnings("unused")
	static void initProductionAttributeDefinitions() {
	}

	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public final boolean getLocalIsForward(int i)  { return localIsForward[i];  }
	public final boolean isLocalDecorable(int i) { return localDecorable[i]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final Lazy getLocal(final int index) { return localAttributes[index]; }
	public final Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * hasForward returns false, so any call here throws SilverInternalError rather than yielding a
	 * node.
	 */
	public final Node evalForward(final DecoratedNode context) {
		// This code should never be reached.
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:mkScope erroneously claimed to forward");
	}
	public final boolean hasForward() { return false; }
	/**
	 * With no children there is nothing to undecorate, so the node itself is returned.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
 {
			return this;
		}
	}


	public static final RTTIManager.Prodleton<PmkScope> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PmkScope> {

		public Prodleton() {}

		/**
		 * First, resultType must unify with Scope; otherwise a SilverError names both types. Next,
		 * any child AST is rejected. Finally, annotationNames must equal an empty array under
		 * Arrays.equals, so a list such as one name "x" fails even though no child was given.
		 */
		public final PmkScope reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childrenASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScope AST.");
			if (childrenASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScope expected " + PmkScope.childTypes.length + " child(ren), but got " + childrenASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScope expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			return new PmkScope();

		}

		/**
		 * Both arrays are ignored, and each call builds a fresh non-unique node instead of reusing
		 * the singleton.
		 */
		public final PmkScope constructDirect(final Object[] children, final Object[] annotations) {
			{
				return new PmkScope();
			}
		}
		public final String getName() { return "silver:compiler:extension:scopegraphs:mkScope"; }
		public final RTTIManager.Nonterminalton<NScope> getNonterminalton() { return NScope.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Scope ::= )"; }
		public final int getChildCount() { return childTypes.length; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return PmkScope.occurs_inh; }
		public final String[] getChildNames() {	return childNames; }
		public final String[] getChildTypes() {	return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PmkScope> getProdleton() {	return prodleton; }

    public static final NodeFactory<NScope> factory = new Factory();
    public static final class Factory extends NodeFactory<NScope> {
		public Factory() {}
		/**
		 * The origin context, children and annotations are all ignored. Every call returns the
		 * same shared node, so callers must not treat the result as a distinct instance.
		 */
		public final NScope invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmkScope.singleton;
		}

		public final AppTypeRep getType() {
			// The type is a function with zero positional parameters and no named ones, and it is
			// applied to produce Scope.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"));
		}

		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkScope";
		}

	}};
