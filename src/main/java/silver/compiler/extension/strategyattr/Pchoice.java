/*
 * Defines the two-child choice node for strategy expressions, `(s1 <+ s2)`, as a tree node that
 * also carries a `genName` string annotation. Attribute equations live in static tables shared by
 * every instance, and initProductionAttributeDefinitions fills them. Evaluation then looks up
 * per-index lazies through getSynthesized and getChildInheritedAttributes against a DecoratedNode
 * context. The results combine the two children: an unparse string, the OR of the totality flags,
 * appended lifted lists, and Expr trees that express "try s1, else s2". The Factory, the
 * Prodleton's reify and constructDirect, duplicate, updateAnnos and evalUndecorate all build new
 * instances through the same constructor chain.
 */
package silver.compiler.extension.strategyattr;

import common.NodeFactory;
import common.OriginsUtil;

import java.util.Arrays;

/**
 * Final subclass of NStrategyExpr. Per-instance state is limited to the two child slots plus
 * whatever the superclass constructor stores (origin, uniqueness flag, genName annotation).
 */
public final class Pchoice extends NStrategyExpr
 {
	/**
	 * Index of the first alternative in every per-child table and switch below; must stay in step
	 * with the order of childNames and childTypes.
	 */
	public static final int i_s1 = 0;
	/**
	 * Index of the second (fallback) alternative, tried only as the right-hand side of the choice.
	 */
	public static final int i_s2 = 1;
	/**
	 * Child names by index, so childNames[i_s1] is "s1"; getNameOfChild returns the same strings
	 * from a switch, so both must change together.
	 */
	public static final String[] childNames = {"s1","s2",};
	/**
	 * Both children have the same StrategyExpr type; the Prodleton reports this array as the
	 * declared child types.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr",};
	/**
	 * Count of local attributes, taken from Init; it sizes every local-attribute table below, so
	 * all of them have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_choice;
	/**
	 * Local attribute names indexed by local key and read by getNameOfLocalAttr; nothing in this
	 * class fills its entries.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, indexed by Init constants. A slot
	 * left null means this node has no equation for that attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * Outer index is the child (i_s1 or i_s2) and inner index is an inherited-attribute constant;
	 * the inner rows are allocated in the static block just below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	/**
	 * Per-local flags read by isLocalDecorable; default false for every key because nothing here
	 * sets them.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Per-local equations read by getLocal; entries stay null unless populated elsewhere.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Per-local decoration sites read by getLocalDecSite, indexed like localAttributes.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Per-local inherited-attribute rows read by getLocalInheritedAttributes; the inner arrays are
	 * not allocated here, so each row is null by default.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited attributes even though hasForward returns false. It is
	 * still returned by getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	/**
	 * Per-local flags read by getLocalIsForward, all false by default.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/* Top type variables associated with inherited attributes */
	public static final int[] childInhContextTypeVars = new int[] { -1 , -1 };
	/* Top type variables associated with local attributes */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates one full inherited-attribute row per child so the equations set in
		// initProductionAttributeDefinitions can be stored by index without a null check.
		childInheritedAttributes[i_s1] = new common.Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[i_s2] = new common.Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * Holds whatever the constructor received for s1, which may be an unresolved value;
	 * getChild_s1 replaces it with the resolved node on first access.
	 */
	private Object child_s1;
	/**
	 * Same caching slot for s2, replaced by getChild_s2.
	 */
	private Object child_s2;
	
		/**
		 * Main constructor that every other constructor reaches. Origin and annotation handling
		 * are delegated to the superclass; the children are stored as given, without being
		 * resolved.
		 */
		public Pchoice(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
			super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
			this.child_s1 = c_s1;
			this.child_s2 = c_s2;
		}
	
		/**
		 * Convenience form that defaults the uniqueness flag to false.
		 */
		public Pchoice(final silver.core.NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
			this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
	
		/**
		 * Convenience form with no origin (null), keeping the caller's uniqueness flag.
		 */
		public Pchoice(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
			this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
	
		/**
		 * Shortest form: null origin and non-unique, via the origin-taking overload.
		 * constructDirect uses it.
		 */
		public Pchoice(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
			this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
	
	/**
	 * Resolves s1 through common.Util.demand and writes the result back into child_s1, so later
	 * calls and getChildLazy return the resolved node instead of redoing the work. The cast throws
	 * ClassCastException if the value is not an NStrategyExpr.
	 */
	public final NStrategyExpr getChild_s1() {
		final NStrategyExpr result;
		result = (NStrategyExpr) common.Util.demand(this.child_s1);
		this.child_s1 = result;
		return result;
	}
	
	/**
	 * Same resolve-and-cache step for s2; getChild and duplicate depend on it.
	 */
	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr result;
		result = (NStrategyExpr) common.Util.demand(this.child_s2);
		this.child_s2 = result;
		return result;
	}
	
	
	
	/**
	 * Returns a copy with the annotation replaced, or this node unchanged when annos is null.
	 */
	@Override
	public final Pchoice updateAnnos(final Object[] annos) {
		// Annotations may only be replaced on a non-unique node; the check runs only when Java
		// assertions are enabled.
		assert(!this.isUnique);
		
		if(annos == null) {
			return this;
		}
		
		// The node has exactly one annotation (genName), so the array must have length one. A null
		// entry means "keep the current genName", so {null} yields an equal copy.
		assert(annos.length == 1);
		// The copy reuses the raw child slots, so children are not resolved here. It goes through
		// the non-unique constructor, so the copy is never marked unique.
		return new Pchoice(this.origin,
			this.child_s1,
			this.child_s2,
			annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName
		);
	}

	/**
	 * Maps i_s1 to "s1" and i_s2 to "s2"; any other index yields null rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_s1: return "s1";
		case i_s2: return "s2";
		default: return null;
		}
	}

	/**
	 * Both children are decorable; an unknown index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_s1: return true;
		case i_s2: return true;
		default: return false;
		}
	}

	/**
	 * Resolves and caches the requested child through the typed getters; out-of-range indexes give
	 * null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_s1: return getChild_s1();
		case i_s2: return getChild_s2();
		default: return null;
		}
	}

	/**
	 * Returns the slot contents without resolving them, so the result may be an unresolved value,
	 * or a node if a getter already ran.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_s1: return this.child_s1;
		case i_s2: return this.child_s2;
		default: return null;
		}
	}

	/**
	 * The switch has only a default case, so every index yields null: no child here has its own
	 * decoration site.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Fixed at two to match i_s1, i_s2 and the inherited-attribute rows.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table, so every instance sees the same equation. Returns null when
	 * initProductionAttributeDefinitions set none for that index; an index outside the array
	 * throws.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}

	/**
	 * Returns the shared per-local row, which is null unless something populated it.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	/**
	 * key is a child index (i_s1 or i_s2); the row holds that child's inherited-attribute
	 * equations.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node from the context's undecorated children, keeping this node's
	 * origin and genName. The result is non-unique because the origin-only constructor is used.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		 return new Pchoice(this.origin,
			context.childUndecoratedLazy(i_s1),
			context.childUndecoratedLazy(i_s2),
			this.anno_silver_compiler_extension_strategyattr_genName
		);
	}

	/**
	 * Choice never forwards; every equation it needs is defined directly in the tables.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward; it fails loudly instead of returning a node.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:choice erroneously claimed to forward");
	}
	/**
	 * Returns the shared table even though no forward exists; it is indexed by inherited-attribute
	 * constants.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Looks up the shared per-local forward flag; false for every key unless set elsewhere.
	 */
	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	
	/**
	 * Looks up the shared per-local decorable flag.
	 */
	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	
	/**
	 * Returns the shared local equation for key, or null when none is defined.
	 */
	@Override
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	
	/**
	 * Returns the shared decoration site for a local, indexed like getLocal.
	 */
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	
	/**
	 * Reports the Init-provided count, which is also the length of every local table.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	/**
	 * index must be below num_local_attrs or the array access throws.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	/**
	 * Fully qualified production name; the Factory, the Prodleton and the evalForward error
	 * message repeat the same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:choice";
	}

	/**
	 * Deep copy that records origin information: the new node's origin points at this node, and
	 * also at redex when one is given.
	 */
	@Override
	public NStrategyExpr duplicate(common.Node redex, common.ConsCell notes){
		final silver.core.NOriginInfo oi;
		// With a redex, the origin records both this node and the redex plus notes; without one,
		// it records only this node and notes.
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);	
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Both getters run before the copy, so both children are resolved and cached on this node.
		// Each child is duplicated recursively with a null redex, so only the top copy carries the
		// redex. isUnique and genName are preserved.
		return 
			new Pchoice(
				/*ORIGIN_INFORMATION=*/ oi,
				this.isUnique,
				this.getChild_s1().duplicate(null, notes),
				this.getChild_s2().duplicate(null, notes),
				this.anno_silver_compiler_extension_strategyattr_genName
			);
	}
	
	/**
	 * Copies the node with a new origin only; children are passed as raw slots and stay
	 * unresolved, and uniqueness and genName are kept.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(silver.core.NOriginInfo oi) {
		return 
			new Pchoice(
				/*ORIGIN_INFORMATION=*/ oi,
				this.isUnique,
				this.child_s1,
				this.child_s2,
				this.anno_silver_compiler_extension_strategyattr_genName
			);
	}
	
	/**
	 * Builds a fresh type object on each call; this node's type is the plain StrategyExpr type.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	
	/**
	 * Constructs choice nodes from positional children and annotations, for callers that work
	 * through NodeFactory.
	 */
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes s1 and children[1] becomes s2; annotations[0] is genName. The
			// node is never unique, and its origin comes from the caller's OriginContext.
			return new Pchoice (originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		
		/**
		 * Type of the constructor: a function of two positional StrategyExpr arguments plus a
		 * named genName String annotation, returning StrategyExpr. The type arguments are nested
		 * in that order.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "genName"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		
		/**
		 * Prints as the production's qualified name.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:choice";
		}
	}
	
	/**
	 * Shared factory instance; Factory has no state, so one instance suffices.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	/**
	 * Runtime description of this production: reify rebuilds a node from an AST, constructDirect
	 * builds from raw arrays, and the getters describe the shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pchoice> {
		public Prodleton() {}
		
		/**
		 * Each check throws a SilverError on mismatch, so a malformed AST never yields a partly
		 * built node.
		 */
		@Override
		public Pchoice reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and annotation ASTs must pair up one to one; checked only with assertions
			// enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType;
			
			// The caller's expected type must unify with StrategyExpr. For example, asking for a
			// String result fails here before any child is examined.
			givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:choice AST.");
			}
			
			// Exactly two child ASTs are required. With three, the message reads "expected 2
			// child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:choice expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			{
				// Arrays.equals demands the same length and order, so both a missing genName and
				// an extra annotation are rejected. After this check exactly one annotation name
				// is present, so annotationASTs[0] below refers to genName.
				final String[] expectedAnnotationNames = new String[]{
					"silver:compiler:extension:strategyattr:genName",
				};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:choice expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			final Object c_s1;
			final Object c_s2;
			final Object a_silver_compiler_extension_strategyattr_genName;
			
			// Each child is reified against StrategyExpr with the same rules. A failure is
			// rewrapped with the production name, child name, child count 2 and position 0, so the
			// trace shows where it failed.
			try {
				c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s1", 2, 0, e);
			}
			
			// Same for s2, reported at position 1.
			try {
				c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s2", 2, 1, e);
			}
			
			// genName must reify as a String; a failure is reported against the annotation name
			// rather than a child position.
			try {
				a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:choice", "silver:compiler:extension:strategyattr:genName", e);
			}
			
			// The origin marks the node as coming from reification of origAST with the given
			// rules. The constructor used leaves the node non-unique.
			return new Pchoice(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
		
		/**
		 * Takes children and annotations positionally: s1, then s2, then genName. Shorter arrays
		 * throw; extra entries are ignored.
		 */
		@Override
		public Pchoice constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s1 = children[counter];
			counter++;
			final Object c_s2 = children[counter];
			counter++;
			// The counter is reset because annotations are indexed from zero in their own array.
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			// The node gets a null origin and is non-unique.
			return new Pchoice(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:choice";
		}
		
		/**
		 * Links this production to its nonterminal's runtime descriptor.
		 */
		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		
		/**
		 * Human-readable signature that matches the type built in Factory.getType: two
		 * StrategyExpr children and a genName String annotation.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		
		/**
		 * Must agree with getNumberOfChildren and the arity check in reify.
		 */
		@Override
		public int getChildCount() {
			return 2;
		}
		
		/**
		 * One annotation, matching the single expected name in reify.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
		}
		
		/**
		 * Returns the occurs_inh array reached through Pchoice; it is not declared in this class
		 * body.
		 */
		public String[] getOccursInh() {
			return Pchoice.occurs_inh;
		}
		
		/**
		 * The static child-name table; callers share the same array instance.
		 */
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Hands out the shared per-child inherited equation table itself, so any write through the
		 * result changes it for every instance.
		 */
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared descriptor, returned by getProdleton from every instance.
	 */
	public static final Prodleton prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pchoice> getProdleton() { return prodleton; }
	

	/**
	 * Fills the shared static tables with this production's equations. It must run before any
	 * instance evaluates attributes, because the lookup methods read these tables and an unset
	 * slot stays null. Each equation is a Lazy that receives the DecoratedNode context. The
	 * equations read the children's attributes through it and build their results from them.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse wraps both children's unparse strings with the " <+ " operator between them,
		// inside parentheses.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Concatenates through nested StringCatter objects. For example, children that
				// unparse as "a" and "b" give "(a <+ b)". Nesting keeps the operator and the
				// parentheses explicit, so a nested choice such as "((a <+ b) <+ c)" stays
				// unambiguous.
				return new common.StringCatter(new common.StringCatter("("),
					new common.StringCatter((common.StringCatter)(context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),
						new common.StringCatter(new common.StringCatter(" <+ "),
							new common.StringCatter((common.StringCatter)(context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),
								new common.StringCatter(")")))));
			}
			
			// Fixed source span for the unparse equation; each Lazy below reports its own span the
			// same way.
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(325), Integer.valueOf(2), Integer.valueOf(325), Integer.valueOf(52), Integer.valueOf(14710), Integer.valueOf(14760));
			}
		};
		// s1 receives exactly the frame inherited by this node, unchanged.
		childInheritedAttributes[i_s1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(36), Integer.valueOf(14763), Integer.valueOf(14797));
			}
		};
		// s2 receives the same frame unchanged, so both alternatives are checked in the same
		// environment as the choice itself.
		childInheritedAttributes[i_s2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(36), Integer.valueOf(14763), Integer.valueOf(14797));
			}
		};
		// liftedStrategies is a collection attribute. A collection object is created only if the
		// slot is still empty, so an object already placed there is kept and only its base is set
		// below.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase((new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Appends s1's lifted list before s2's using the List semigroup. For example, [x]
				// from s1 and [y, z] from s2 give [x, y, z]. Each child's list is passed through
				// childDecoratedSynthesizedLazy instead of being read here.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(
					new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					(context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)),
					(context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr))}, null);
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(36), Integer.valueOf(14763), Integer.valueOf(14797));
			}
		}));
		// isTotalInf: the choice counts as total when either alternative is, because a total s1
		// never falls through and a total s2 catches every failure of s1.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Java's || short-circuits, so when s1's value is true, s2's isTotalInf is never
				// demanded.
				return ((Boolean)(context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue() || ((Boolean)(context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue();
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(327), Integer.valueOf(2), Integer.valueOf(327), Integer.valueOf(50), Integer.valueOf(14800), Integer.valueOf(14848));
			}
		};
		// isTotal uses the same OR of the two children's values.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Again, s2 is consulted only when s1 is not total. For example, false and true
				// give true.
				return ((Boolean)(context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue() || ((Boolean)(context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue();
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(328), Integer.valueOf(2), Integer.valueOf(328), Integer.valueOf(41), Integer.valueOf(14851), Integer.valueOf(14890));
			}
		};
		// isTotalInProd is the OR of the children's values as well. totalTranslation below
		// branches on s1's value of it.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Short-circuits like the two equations above; the result is false only when both
				// children are false.
				return ((Boolean)(context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue() || ((Boolean)(context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue();
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(329), Integer.valueOf(2), Integer.valueOf(329), Integer.valueOf(59), Integer.valueOf(14893), Integer.valueOf(14950));
			}
		};
		// s1 is told it is not outermost; the value is the constant false regardless of this
		// node's own inherited value.
		childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (false);
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(331), Integer.valueOf(2), Integer.valueOf(331), Integer.valueOf(25), Integer.valueOf(14956), Integer.valueOf(14979));
			}
		};
		// s2 is likewise never outermost, so neither alternative is treated as top level.
		childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (false);
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(332), Integer.valueOf(2), Integer.valueOf(332), Integer.valueOf(25), Integer.valueOf(14982), Integer.valueOf(15005));
			}
		};
		// Same create-if-empty step as for liftedStrategies, here for the liftedProdStmts
		// collection.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase((new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The base appends s1's production statements before s2's, using the
				// ProductionStmt semigroup. Both children are read through
				// childDecoratedSynthesizedLazy.
				return new silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					(context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)),
					(context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr))}, null);
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(334), Integer.valueOf(2), Integer.valueOf(334), Integer.valueOf(28), Integer.valueOf(15011), Integer.valueOf(15037));
			}
		}));
		// isSuccessTranslation builds an Expr tree for s1's success test || s2's success test. The
		// left operand is s1's, so it comes first.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The Por node gets a fresh construction origin and is non-unique; both operands
				// are the children's isSuccessTranslation values passed through
				// childDecoratedSynthesizedLazy.
				return new silver.compiler.definition.core.Por(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							// The "||" token gets its location from fromMaybe: the parsed location
							// of the ambient origin when one is available, otherwise the fixed
							// location given here. Every synthesized token below follows the same
							// pattern.
							return new silver.compiler.definition.core.TOr_t(new common.StringCatter("||"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(336), Integer.valueOf(35), Integer.valueOf(336), Integer.valueOf(37), Integer.valueOf(15116), Integer.valueOf(15118)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

							}))));
						}

					}),
					context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(335), Integer.valueOf(2), Integer.valueOf(337), Integer.valueOf(4), Integer.valueOf(15040), Integer.valueOf(15154));
			}
		};
		// partialTranslation builds the application silver:core:orElse(s1 partial, s2 partial).
		// The children's partial translations are the two arguments, in that order.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The function part is a base expression whose qualified name is assembled from
				// nested name-cons nodes: "silver" ":" then "core" ":" then the final name.
				return new silver.compiler.definition.core.PapplicationExpr(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PbaseExpr(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PqNameCons(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new silver.compiler.definition.core.PnameIdLower(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										// First name segment, "silver", with the same fromMaybe
										// location rule as the other tokens.
										return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(6), Integer.valueOf(340), Integer.valueOf(12), Integer.valueOf(15206), Integer.valueOf(15212)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

										}))));
									}

								})),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() {
									// Colon that joins "silver" to the rest of the qualified name.
									return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(12), Integer.valueOf(340), Integer.valueOf(13), Integer.valueOf(15212), Integer.valueOf(15213)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

										public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

									}))));
								}

							}),
							new silver.compiler.definition.core.PqNameCons(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new silver.compiler.definition.core.PnameIdLower(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

										public final Object eval() {
											// Second segment, "core".
											return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(13), Integer.valueOf(340), Integer.valueOf(17), Integer.valueOf(15213), Integer.valueOf(15217)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

												public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

											}))));
										}

									})),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										// Colon that joins "core" to the function name.
										return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(17), Integer.valueOf(340), Integer.valueOf(18), Integer.valueOf(15217), Integer.valueOf(15218)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

										}))));
									}

								}),
								new silver.compiler.definition.core.PqNameId(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new silver.compiler.definition.core.PnameIdLower(
										new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() {
												// Final segment, "orElse", a plain name-id instead
												// of another cons, which ends the qualified name.
												return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("orElse"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(18), Integer.valueOf(340), Integer.valueOf(24), Integer.valueOf(15218), Integer.valueOf(15224)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

													public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

												}))));
											}

										})))))),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							// Opening parenthesis of the argument list.
							return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(24), Integer.valueOf(340), Integer.valueOf(25), Integer.valueOf(15224), Integer.valueOf(15225)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

							}))));
						}

					}),
					new silver.compiler.definition.core.PsnocAppExprs(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PoneAppExprs(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new silver.compiler.definition.core.PpresentAppExpr(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								// The argument list is built as a snoc: a one-element list holding
								// s1's partial translation, then this comma, then s2's partial
								// translation appended after it.
								return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(53), Integer.valueOf(340), Integer.valueOf(54), Integer.valueOf(15253), Integer.valueOf(15254)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

								}))));
							}

						}),
						new silver.compiler.definition.core.PpresentAppExpr(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							// Closing parenthesis ends the application.
							return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(340), Integer.valueOf(83), Integer.valueOf(340), Integer.valueOf(84), Integer.valueOf(15283), Integer.valueOf(15284)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

							}))));
						}

					}));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(338), Integer.valueOf(2), Integer.valueOf(341), Integer.valueOf(6), Integer.valueOf(15157), Integer.valueOf(15291));
			}
		};
		// totalTranslation has two cases depending on whether s1 is total within the production.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// If s1's isTotalInProd is true, s2 cannot matter, so the result is just a copy of
				// s1's totalTranslation obtained through attrAccessCopy. Otherwise the result is
				// silver:core:fromMaybe(s2 total, s1 partial). For example, a partial s1 with a
				// total s2 takes the second branch.
				return ((Boolean)(context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue() ?
					new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NExpr)(context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)))) :
					new silver.compiler.definition.core.PapplicationExpr(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PbaseExpr(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PqNameCons(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new silver.compiler.definition.core.PnameIdLower(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										// First segment of the qualified name, "silver", in the
										// fallback branch.
										return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(8), Integer.valueOf(347), Integer.valueOf(14), Integer.valueOf(15408), Integer.valueOf(15414)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

										}))));
									}

								})),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() {
									// Colon after "silver".
									return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(14), Integer.valueOf(347), Integer.valueOf(15), Integer.valueOf(15414), Integer.valueOf(15415)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

										public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

									}))));
								}

							}),
							new silver.compiler.definition.core.PqNameCons(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new silver.compiler.definition.core.PnameIdLower(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

										public final Object eval() {
											// Second segment, "core".
											return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(15), Integer.valueOf(347), Integer.valueOf(19), Integer.valueOf(15415), Integer.valueOf(15419)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

												public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

											}))));
										}

									})),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										// Colon after "core".
										return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(19), Integer.valueOf(347), Integer.valueOf(20), Integer.valueOf(15419), Integer.valueOf(15420)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

										}))));
									}

								}),
								new silver.compiler.definition.core.PqNameId(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new silver.compiler.definition.core.PnameIdLower(
										new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() {
												// The function named in the fallback is fromMaybe.
												// s2's total translation is its first argument and
												// s1's partial translation its second, matching the
												// argument list built below.
												return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fromMaybe"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(20), Integer.valueOf(347), Integer.valueOf(29), Integer.valueOf(15420), Integer.valueOf(15429)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

													public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

												}))));
											}

										})))))),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							// Opening parenthesis of the fromMaybe call.
							return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(29), Integer.valueOf(347), Integer.valueOf(30), Integer.valueOf(15429), Integer.valueOf(15430)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

							}))));
						}

					}),
					new silver.compiler.definition.core.PsnocAppExprs(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PoneAppExprs(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new silver.compiler.definition.core.PpresentAppExpr(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								// The comma separates s2's total translation, placed first as the
								// one-element start of the list, from s1's partial translation,
								// appended after it.
								return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(56), Integer.valueOf(347), Integer.valueOf(57), Integer.valueOf(15456), Integer.valueOf(15457)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

								}))));
							}

						}),
						new silver.compiler.definition.core.PpresentAppExpr(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

						// Closing parenthesis completes the fromMaybe application in the fallback
						// branch.
						public final Object eval() {
							return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(347), Integer.valueOf(86), Integer.valueOf(347), Integer.valueOf(87), Integer.valueOf(15486), Integer.valueOf(15487)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

								public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }

							}))));
						}

					}));
			}
			
			// Fixed source span reported for the whole totalTranslation equation, covering both
			// branches.
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(342), Integer.valueOf(2), Integer.valueOf(348), Integer.valueOf(8), Integer.valueOf(15294), Integer.valueOf(15496));
			}
		};
	}
}
