package common;

import java.util.function.Supplier;

import common.exceptions.SilverError;

/**
 * A tree together with its inherited attributes. Every attribute, decorated child, local and the
 * forward is computed on first demand and then kept, so that each is computed once and every reader
 * sees the same object. Demanding an attribute or a local while it is being computed is a cycle and is reported.
 */
public class DecoratedNode implements Decorable {
	/**
	 * This marks a slot whose value is being computed, and no computed value can be this object.
	 */
	private static final Object IN_PROGRESS = new Object();

	private final Node self;
	/** Where the inherited equations {@code inhs} are evaluated. */
	private final DecoratedNode parent;
	private final Lazy[] inhs;
	/** The node this one is the forward of, if any. */
	private final DecoratedNode forwardParent;
	/** Where inherited attributes that {@code inhs} does not give come from: the forwarding node, the decoration site, or an earlier decoration. */
	private final DecoratedNode inhSource;

	public final OriginContext originCtx;

	/**
	 * These are indexed by self's attribute and local indices, and all have zero length when self
	 * is null.
	 */
	private final Object[] inhValues, synValues, localValues;
	private final DecoratedNode[] children, locals;
	private DecoratedNode forward;
	private Node undecorated;

	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final DecoratedNode inhSource) {
		this.self = self;
		this.parent = parent;
		this.inhs = inhs;
		this.forwardParent = forwardParent;
		this.inhSource = inhSource;
		this.originCtx = self == null ? OriginContext.GLOBAL_CONTEXT : new OriginContext(self, null);
		this.inhValues = new Object[self == null ? 0 : self.getNumberOfInhAttrs()];
		this.synValues = new Object[self == null ? 0 : self.getNumberOfSynAttrs()];
		this.localValues = new Object[self == null ? 0 : self.getNumberOfLocalAttrs()];
		this.children = new DecoratedNode[self == null ? 0 : self.getNumberOfChildren()];
		this.locals = new DecoratedNode[localValues.length];
	}

	public Node getNode() { return self; }

	public DecoratedNode getForwardParent() { return forwardParent; }

	/** The value in {@code cache[index]}, computed and stored on first demand. */
	private Object cached(final Object[] cache, final int index, final Supplier<String> what, final Supplier<Object> computation) {
		// A null slot means not yet computed, so a computation that yields null is run again at
		// every demand.
		Object value = cache[index];
		if (value == IN_PROGRESS) throw new SilverError("Circular dependency on " + what.get() + " of " + self.getName() + ".");
		if (value == null) {
			// The slot is marked before computing, so a demand of the same slot from within the
			// computation sees the mark and is reported as a cycle.
			cache[index] = IN_PROGRESS;
			try {
				value = Util.demand(computation.get());
			} finally {
				// The slot is cleared even when the computation throws, so a later demand retries
				// instead of reporting a false cycle.
				cache[index] = null;
			}
			// The value is stored only once the computation succeeds.
			cache[index] = value;
		}
		return value;
	}

	public Object inherited(final int attribute) {
		return cached(inhValues, attribute, () -> "inherited attribute " + self.getNameOfInhAttr(attribute), () -> {
			// The equation given here wins and is evaluated in parent, and only then does
			// inhSource answer. With neither, this raises an error.
			if (inhs != null && inhs[attribute] != null) return inhs[attribute].eval(parent);
			if (inhSource != null) return inhSource.inherited(attribute);
			throw new SilverError("Inherited attribute " + self.getNameOfInhAttr(attribute) + " was not given to " + self.getName() + ".");
		});
	}

	public Object synthesized(final int attribute) {
		return cached(synValues, attribute, () -> "synthesized attribute " + self.getNameOfSynAttr(attribute), () -> {
			// The order is the production's own equation, then the forward, then the nonterminal's
			// default. A production that forwards never uses a default.
			final Lazy equation = self.getSynthesized(attribute);
			if (equation != null) return equation.eval(this);
			if (self.hasForward()) return forward().synthesized(attribute);
			final Lazy byDefault = self.getDefaultSynthesized(attribute);
			if (byDefault != null) return byDefault.eval(this);
			throw new SilverError("Synthesized attribute " + self.getNameOfSynAttr(attribute) + " has no equation in " + self.getName() + ".");
		});
	}

	public Object childAsIs(final int child) {
		return Util.demand(self.getChildLazy(child));
	}

	public DecoratedNode childDecorated(final int child) {
		// Each child is decorated once and kept, with this node as parent and the child's decSite
		// as its source of missing inherited attributes.
		if (children[child] == null) {
			children[child] = ((Decorable) childAsIs(child)).decorate(this, self.getChildInheritedAttributes(child), self.getChildDecSite(child));
		}
		return children[child];
	}

	public Object localAsIs(final int local) {
		return cached(localValues, local, () -> "local " + self.getNameOfLocalAttr(local), () -> self.getLocal(local).eval(this));
	}

	public DecoratedNode localDecorated(final int local) {
		if (locals[local] == null) {
			final Object value = localAsIs(local);
			// A forwarding local is decorated as the forward of this node, so the inherited
			// attributes it lacks come from here.
			locals[local] = self.getLocalIsForward(local)
				? ((Node) value).decorate(this, self.getLocalInheritedAttributes(local), this, false)
				: ((Decorable) value).decorate(this, self.getLocalInheritedAttributes(local), self.getLocalDecSite(local));
		}
		return locals[local];
	}

	public DecoratedNode forward() {
		if (forward == null) {
			// This node is both forwardParent and inhSource of its forward, so the forward takes
			// any inherited attribute it lacks from here.
			forward = self.evalForward(this).decorate(this, self.getForwardInheritedAttributes(), this, true);
		}
		return forward;
	}

	public Node undecorate() {
		if (undecorated == null) undecorated = self.evalUndecorate(this);
		return undecorated;
	}

	public Thunk<Object> childDecoratedLazy(final int child) {
		return new Thunk<Object>(() -> childDecorated(child));
	}

	/** Child {@code child} as an undecorated tree, for rebuilding this node. */
	public Thunk<Object> childUndecoratedLazy(final int child) {
		return new Thunk<Object>(() -> {
			// A child that is already decorated is undecorated. Otherwise the child is used as
			// given, and undecorated only if it is a DecoratedNode.
			final Object value = children[child] != null ? children[child] : childAsIs(child);
			return value instanceof DecoratedNode ? ((DecoratedNode) value).undecorate() : value;
		});
	}

	public Thunk<Object> childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(child).synthesized(attribute));
	}

	public Thunk<Object> localDecoratedLazy(final int local) {
		return new Thunk<Object>(() -> localDecorated(local));
	}

	public Thunk<Object> localAsIsLazy(final int local) {
		return new Thunk<Object>(() -> localAsIs(local));
	}

	public Thunk<Object> contextInheritedLazy(final int attribute) {
		return new Thunk<Object>(() -> inherited(attribute));
	}

	public Thunk<Object> contextSynthesizedLazy(final int attribute) {
		return new Thunk<Object>(() -> synthesized(attribute));
	}

	/** This tree given more inherited attributes; those {@code newInhs} lacks still come from this decoration. */
	@Override
	public DecoratedNode decorate(final DecoratedNode newParent, final Lazy[] newInhs, final Lazy decSite) {
		// When there is no new inherited attribute, this same object is returned and shares every
		// cached value.
		if (newInhs == null || java.util.Arrays.stream(newInhs).allMatch(inh -> inh == null)) return this;
		// The new node keeps forwardParent and reads every inherited attribute that newInhs lacks
		// from this decoration.
		return new DecoratedNode(self, newParent, newInhs, forwardParent, this);
	}

	/** This tree as the forward of {@code fwdParent}, from which inherited attributes {@code newInhs} lacks come. */
	public DecoratedNode decorate(final DecoratedNode newParent, final Lazy[] newInhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		// fwdParent serves both as forwardParent and as inhSource.
		return new DecoratedNode(self, newParent, newInhs, fwdParent, fwdParent);
	}

	@Override public String toString() { return "decorated " + self; }
}
