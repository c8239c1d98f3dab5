/*
 * Defines the abstract base for Scope tree nodes, whose attribute tables are sized from the
 * counters in Init, plus a registry entry naming the nonterminal. Scope nodes carry no
 * annotations. DecorationSiteWrapper stands in for an already decorated node. Decorating it, or
 * asking for its type, name, children or prodleton, forwards to the wrapped node, while the other
 * direct-decoration methods throw SilverInternalError.
 */
package silver.compiler.extension.scopegraphs;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NScope extends Node {
	protected NScope(final boolean isUnique) { super(isUnique); }
	/**
	 * The counts are copied from Init when this class is initialized, so later changes to Init's
	 * counters don't resize these tables. With Scope's counters at zero, every array below has
	 * length zero.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Scope;
	public static final int num_syn_attrs = Init.count_syn__ON__Scope;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Both occurs_trans and defaultSynthesizedAttributes are indexed like occurs_syn, with one
	 * entry per synthesized attribute.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The name list is empty, and looking up any name throws an error that includes the requested
	 * name.
	 */
	public final String[] getAnnoNames() { return new String[] {}; }
	public final Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }
	public abstract NScope updateAnnos(Object[] newAnnotationValues);
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * These accessors index the static tables directly, so any index outside 0 to count-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	/**
	 * Holds a reference to an existing DecoratedNode and is always constructed as a unique node
	 * through super(true). Updating its annotations is rejected outright.
	 */
	public static final class DecorationSiteWrapper extends NScope {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode newRef) { super(true); ref = newRef; }
		public NScope.DecorationSiteWrapper updateAnnos(final Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Both decorate overloads pass the parent, the inherited attributes and the decoration
		 * site or forward parent straight to the wrapped decorated node, and return its result.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		/**
		 * Reflection queries go to the wrapped node's undecorated node. The wrapper therefore
		 * reports that node's type, name and children instead of its own.
		 */
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }

		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public String getNameOfChild(final int i) {
			return ref.getNode().getNameOfChild(i);
		}
		public boolean isChildDecorable(final int i) {
			return ref.getNode().isChildDecorable(i);
		}
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		public Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}

		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * All the remaining Node operations throw SilverInternalError. The wrapper is only
		 * decorated through ref, never as a node in its own right.
		 */
		public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean isLocalDecorable(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	/**
	 * A single shared registry entry, registered with RTTIManager by
	 * Init.initProductionAttributeDefinitions.
	 */
	public static final RTTIManager.Nonterminalton<NScope> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NScope> {
		/**
		 * Returns the fully qualified nonterminal name, the same string Init uses to build
		 * global_nondecScopeType.
		 */
		public String getName() { return "silver:compiler:extension:scopegraphs:Scope"; }
	}

}
