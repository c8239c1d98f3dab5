/*
 * Gives DefLHS productions two children, q and attr. Each child may be held lazily and is demanded
 * and cached on its first getChild. Subclasses supply only rebuild, which every copying path
 * (updateAnnos, evalUndecorate, duplicate, updateOriginInfo) calls with a new origin and the
 * children to keep. Queries about locals, forwarding and declaration sites get empty answers, and
 * evalForward throws because hasForward is false.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * What the DefLHS productions that transAttrDefLHS forwards to share: their children are the already decorated q and
 * attr of {@code q.attr}, which they give no further inherited attributes; they have no locals and do not forward.
 */
abstract class AttrDefLHS extends NDefLHS {
	public static final int i_q = 0;
	public static final int i_attr = 1;
	/**
	 * One array per child, sized to that child's inherited-attribute count and never filled, so no
	 * inherited attributes are given to q or attr from here.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs], new Lazy[NQNameAttrOccur.num_inh_attrs]};
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	protected Object child_q;
	protected Object child_attr;

	protected AttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		child_q = c_q;
		child_attr = c_attr;
	}

	/** This production again, with another origin and children. */
	protected abstract AttrDefLHS rebuild(NOriginInfo origin, boolean isUnique, Object q, Object attr);

	/**
	 * Only a non-unique tree may be copied this way. Null means no change and returns this tree
	 * itself. The production has no annotations, so any array given must be empty.
	 */
	@Override public AttrDefLHS updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return rebuild(this.origin, false, child_q, child_attr);
	}
	public String getNameOfChild(final int i) { return i == i_q ? "q" : i == i_attr ? "attr" : null; }
	public boolean isChildDecorable(final int i) { return i == i_q || i == i_attr; }
	public Object getChild(final int i) { return i == i_q ? (child_q = Util.demand(child_q)) : i == i_attr ? (child_attr = Util.demand(child_attr)) : null; }
	public Object getChildLazy(final int i) { return i == i_q ? child_q : i == i_attr ? child_attr : null; }
	public Lazy getChildDecSite(final int i) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public Lazy[] getChildInheritedAttributes(final int child) { return childInheritedAttributes[child]; }
	public final int getNumberOfLocalAttrs() { return 0; }
	public final String getNameOfLocalAttr(final int i) { return null; }
	public final boolean isLocalDecorable(final int i) { return false; }
	public final Lazy getLocal(final int i) { return null; }
	public final Lazy getLocalDecSite(final int i) { return null; }
	public final boolean getLocalIsForward(final int i) { return false; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return null; }
	/**
	 * Rebuilds from what the decorated context's childUndecoratedLazy returns for each child,
	 * always as a non-unique tree.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return rebuild(this.origin, false, context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_attr)); }
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:DefLHS"); }

	/**
	 * The copy's origin is marked SET_AT_NEW_OIT and records the redex too when one is given,
	 * otherwise only this tree. The uniqueness flag carries over unchanged.
	 */
	public NDefLHS duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return rebuild(oi, this.isUnique, child_q, child_attr);
	}
	public NDefLHS updateOriginInfo(final NOriginInfo oi) { return rebuild(oi, this.isUnique, child_q, child_attr); }
}
