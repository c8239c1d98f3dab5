package silver.compiler;

import java.util.Set;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import common.Tracked;
import common.TransOccursInfo;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Stand-in plumbing for the rest of the Silver compiler, which is not part of this project: what the
 * stand-in nonterminals and productions share. A stand-in production is its constructor and the
 * equations it overrides; its children are kept as given and demanded on use; its name and its
 * nonterminal's come from the class names; by default its unparse is its children's, in order.
 */
public abstract class StandInNode extends Node implements Tracked, Cloneable {
	protected NOriginInfo origin;
	private Object[] children;

	protected StandInNode(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(isUnique);
		this.origin = origin;
		this.children = children;
	}

	/** The index of unparse on this nonterminal, or -1 where it has none. */
	protected int unparseIndex() { return -1; }

	/** The text of this tree: its children's, with spaces as Silver is written. */
	protected String unparse(final DecoratedNode context) {
		final StringBuilder text = new StringBuilder();
		boolean spaceAfter = false;
		for (int i = 0; i < children.length; i++) {
			final String child = text(context, i);
			final boolean terminal = context.childAsIs(i) instanceof Terminal;
			if (text.length() > 0 && spaceAfter && !(terminal && NO_SPACE_BEFORE.contains(child))) text.append(' ');
			text.append(child);
			spaceAfter = !(terminal && NO_SPACE_AFTER.contains(child));
		}
		return text.toString();
	}

	private static final Set<String> NO_SPACE_BEFORE = Set.of("(", ")", ",", ";", ".", ":", "::", "]", "}");
	private static final Set<String> NO_SPACE_AFTER = Set.of("(", ".", ":", "::", "[", "{");

	/** The text of child {@code i}: a terminal's lexeme, a tree's unparse, or the value itself. */
	protected static String text(final DecoratedNode context, final int i) {
		final Object child = context.childAsIs(i);
		if (child instanceof Terminal) return ((Terminal) child).lexeme.toString();
		if (child instanceof StandInNode) return context.childDecorated(i).synthesized(((StandInNode) child).unparseIndex()).toString();
		if (child instanceof DecoratedNode) return ((DecoratedNode) child).synthesized(((StandInNode) ((DecoratedNode) child).getNode()).unparseIndex()).toString();
		return String.valueOf(child);
	}

	@Override public Lazy getSynthesized(final int index) {
		return index == unparseIndex() ? context -> new StringCatter(unparse(context)) : null;
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return null; }

	/** The full Silver name of the production, from the class name. */
	@Override public String getName() {
		return getClass().getPackageName().replace('.', ':') + ":" + getClass().getSimpleName().substring(1);
	}

	/** The nonterminal, from the name of the stand-in nonterminal class. */
	@Override public TypeRep getType() {
		Class<?> nonterminal = getClass();
		while (nonterminal.getSuperclass() != StandInNode.class) nonterminal = nonterminal.getSuperclass();
		return new BaseTypeRep(nonterminal.getPackageName().replace('.', ':') + ":" + nonterminal.getSimpleName().substring(1));
	}

	@Override public NOriginInfo getOrigin() { return origin; }

	@Override public StandInNode duplicate(final Node redex, final ConsCell notes) {
		final Object[] copies = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			final Object child = getChild(i);
			copies[i] = child instanceof Tracked ? ((Tracked) child).duplicate(null, notes) : child;
		}
		final StandInNode copy = withChildren(copies);
		copy.origin = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		return copy;
	}

	@Override public StandInNode updateOriginInfo(final NOriginInfo oi) {
		final StandInNode copy = withChildren(children);
		copy.origin = oi;
		return copy;
	}

	/** The same production with other children. */
	protected StandInNode withChildren(final Object[] newChildren) {
		try {
			final StandInNode copy = (StandInNode) clone();
			copy.children = newChildren;
			return copy;
		} catch (final CloneNotSupportedException e) {
			throw new SilverInternalError(e.toString());
		}
	}

	@Override public StandInNode updateAnnos(final Object[] annotations) { return this; }
	@Override public String[] getAnnoNames() { return new String[0]; }
	@Override public Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }
	@Override public TransOccursInfo getTransOccurs(final int index) { return null; }
	@Override public Lazy getDefaultSynthesized(final int index) { return null; }
	@Override public String getNameOfSynAttr(final int index) { return "#" + index + " of " + getType(); }
	@Override public String getNameOfInhAttr(final int index) { return "#" + index + " of " + getType(); }
	@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }

	@Override public int getNumberOfChildren() { return children.length; }
	@Override public String getNameOfChild(final int index) { return "child " + index; }
	@Override public boolean isChildDecorable(final int index) { return getChild(index) instanceof common.Decorable; }
	@Override public Object getChild(final int index) { return children[index] = Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public Lazy getChildDecSite(final int index) { return null; }

	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int index) { return null; }
	@Override public boolean isLocalDecorable(final int index) { return false; }
	@Override public Lazy getLocal(final int index) { return null; }
	@Override public Lazy getLocalDecSite(final int index) { return null; }
	@Override public boolean getLocalIsForward(final int index) { return false; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return null; }

	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError(getName() + " does not forward"); }
	@Override public Lazy[] getForwardInheritedAttributes() { return null; }
	@Override public Node evalUndecorate(final DecoratedNode context) { return this; }
}
