package common;

/**
 * An undecorated tree: a production applied to its children. Its equations are read through the
 * getters below and evaluated by the DecoratedNode that decorating it makes.
 */
public abstract class Node implements Decorable {
	protected final boolean isUnique;

	protected Node(final boolean isUnique) {
		this.isUnique = isUnique;
	}

	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
		// The decSite is evaluated in parent and demanded right away, and its node supplies the
		// inherited attributes that inhs lacks. Without a decSite there is no such source.
		return new DecoratedNode(this, parent, inhs, null, decSite == null ? null : (DecoratedNode) Util.demand(decSite.eval(parent)));
	}

	/** Decorates this tree as the forward of {@code fwdParent}, from which missing inherited attributes come. */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		// fwdParent is both forwardParent and inhSource.
		return new DecoratedNode(this, parent, inhs, fwdParent, fwdParent);
	}

	// The nonterminal's attributes and annotations
	public abstract String[] getAnnoNames();
	public abstract Object getAnno(String name);
	public abstract Node updateAnnos(Object[] newAnnotationValues);
	public abstract int getNumberOfSynAttrs();
	public abstract TransOccursInfo getTransOccurs(int index);
	public abstract Lazy getDefaultSynthesized(int index);
	public abstract String getNameOfSynAttr(int index);
	public abstract int getNumberOfInhAttrs();
	public abstract String getNameOfInhAttr(int index);

	// The production
	public abstract String getName();
	public abstract TypeRep getType();
	public abstract RTTIManager.Prodleton<? extends Node> getProdleton();

	// Children
	public abstract int getNumberOfChildren();
	public abstract String getNameOfChild(int index);
	public abstract boolean isChildDecorable(int index);
	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);
	public abstract Lazy getChildDecSite(int index);
	public abstract Lazy[] getChildInheritedAttributes(int index);

	// Locals
	public abstract int getNumberOfLocalAttrs();
	public abstract String getNameOfLocalAttr(int index);
	public abstract boolean isLocalDecorable(int index);
	public abstract Lazy getLocal(int index);
	public abstract Lazy getLocalDecSite(int index);
	public abstract boolean getLocalIsForward(int index);
	public abstract Lazy[] getLocalInheritedAttributes(int index);

	// Equations
	public abstract Lazy getSynthesized(int index);
	public abstract boolean hasForward();
	public abstract Node evalForward(DecoratedNode context);
	public abstract Lazy[] getForwardInheritedAttributes();
	public abstract Node evalUndecorate(DecoratedNode context);

	@Override public String toString() { return getName(); }
}
