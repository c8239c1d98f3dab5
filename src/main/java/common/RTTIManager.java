/*
 * Keeps three static name-keyed maps that generated Init code fills by registering each
 * nonterminal, production and terminal, and that Reflection queries to turn ASTs back into values.
 * A lookup finds only what was registered before it. Registering a second entry under the same
 * name replaces the first. A lookup of an unregistered name returns null, which Reflection turns
 * into a SilverError.
 */
package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;
import silver.core.NLocation;

/** The registry of nonterminals, productions and terminals, by full name, that reflection reads. */
public final class RTTIManager {
	private RTTIManager() {}

	/**
	 * Keys come from each entry's own getName(), so an entry is found under whatever full name it
	 * reports.
	 */
	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<>();
	private static final Map<String, Prodleton<?>> productions = new HashMap<>();
	private static final Map<String, Terminalton<?>> terminals = new HashMap<>();

	public static void registerNonterminal(final Nonterminalton<?> nonterminalton) { nonterminals.put(nonterminalton.getName(), nonterminalton); }
	public static void registerProduction(final Prodleton<?> prodleton) { productions.put(prodleton.getName(), prodleton); }
	public static void registerTerminal(final Terminalton<?> terminalton) { terminals.put(terminalton.getName(), terminalton); }

	public static Nonterminalton<?> getNonterminalton(final String name) { return nonterminals.get(name); }
	public static Prodleton<?> getProdleton(final String name) { return productions.get(name); }
	public static Terminalton<?> getTerminalton(final String name) { return terminals.get(name); }

	/** What reflection knows of a production. */
	public static abstract class Prodleton<T extends Node> {
		public Prodleton() {}

		/** The production applied to the children and annotations that the ASTs reify to. */
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);
		public abstract T constructDirect(Object[] children, Object[] annotations);
		public abstract String getName();
		public abstract Nonterminalton<?> getNonterminalton();
		public abstract String getTypeUnparse();
		public abstract int getChildCount();
		public abstract int getAnnoCount();
		public abstract String[] getChildNames();
		public abstract String[] getChildTypes();
		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/** What reflection knows of a nonterminal. */
	public static abstract class Nonterminalton<T extends Node> {
		public Nonterminalton() {}

		public abstract String getName();
	}

	/** What reflection knows of a terminal. */
	public static abstract class Terminalton<T extends Terminal> {
		public Terminalton() {}

		/**
		 * Reflection calls this for terminal ASTs after checking the requested type, passing the
		 * stored lexeme and location.
		 */
		public abstract T construct(StringCatter lexeme, NLocation location);
		public abstract String getName();
	}
}
