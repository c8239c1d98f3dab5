package silver.compiler;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TopNode;

/** Test plumbing: starts the grammars the way the compiler does, and decorates trees from outside any tree. */
public final class Grammars {
	private Grammars() {}

	/**
	 * Every grammar runs each phase before any grammar starts the next one. So all statics are set
	 * before any init, and all init calls finish before any postInit.
	 */
	public static void start() {
		silver.core.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.compiler.extension.scopegraphs.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		silver.core.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.compiler.extension.scopegraphs.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		silver.core.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		silver.compiler.extension.scopegraphs.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
	}

	/** The tree decorated with the given inherited attributes: index, value, index, value, ... */
	public static DecoratedNode decorate(final Node tree, final int numInhAttrs, final Object... indexValuePairs) {
		final Lazy[] inhs = new Lazy[numInhAttrs];
		// The arguments alternate attribute index and value. An odd count throws at i + 1, and an
		// index of numInhAttrs or more throws on the store. For example, decorate(t, 5, 2, x)
		// fills only inhs[2]; the other four entries stay null.
		for (int i = 0; i < indexValuePairs.length; i += 2) {
			final Object value = indexValuePairs[i + 1];
			// Each pass captures its own final value, so every thunk returns the value that was
			// paired with its index.
			inhs[(Integer) indexValuePairs[i]] = context -> value;
		}
		// The tree hangs directly under TopNode and gets no forward parent, so nothing outside the
		// given attributes is inherited.
		return tree.decorate(TopNode.singleton, inhs, (Lazy) null);
	}

	/** The unparse of a stand-in tree. */
	public static String unparse(final Object tree) {
		// Anything that is not a StandInNode fails here with a ClassCastException.
		final StandInNode node = (StandInNode) tree;
		return node.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(node.unparseIndex()).toString();
	}
}
