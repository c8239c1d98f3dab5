/*
 * Converts an AST back into a value by dispatching on its kind. Nonterminal ASTs go to the
 * registered production's reify. Terminal ASTs go to the registered terminal's construct. String
 * and boolean ASTs yield their stored value. Before building a terminal, string or boolean value,
 * the requested type is unified with the type that AST carries, so a type variable in the request
 * becomes bound and a mismatch raises SilverError. Any other AST kind is rejected.
 */
package common;

import java.util.List;

import common.exceptions.SilverError;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.PbooleanAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/** Turns ASTs back into values of a requested type, through the productions and terminals registered with RTTIManager. */
public final class Reflection {
	private Reflection() {}

	public static Object reify(final ConsCell rules, final TypeRep type, final NAST ast) {
		if (ast instanceof PnonterminalAST) {
			final PnonterminalAST tree = (PnonterminalAST) ast;
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(tree.prodName);
			if (prodleton == null) throw new SilverError("Cannot reify unknown production " + tree.prodName + ".");
			// Child and annotation lists are demanded in full here. Each annotation is a pair of a
			// name and an AST, so index i of the two arrays always refers to the same annotation.
			final List<Object> children = tree.children.toList();
			final List<Object> annotations = tree.annotations.toList();
			final String[] annotationNames = new String[annotations.size()];
			final NAST[] annotationASTs = new NAST[annotations.size()];
			for (int i = 0; i < annotations.size(); i++) {
				annotationNames[i] = Util.demand(((Afst) annotations.get(i)).getAnno_silver_core_fst()).toString();
				annotationASTs[i] = (NAST) Util.demand(((Asnd) annotations.get(i)).getAnno_silver_core_snd());
			}
			return prodleton.reify(ast, rules, type, children.toArray(new NAST[0]), annotationNames, annotationASTs);
		}
		if (ast instanceof PterminalAST) {
			final PterminalAST terminal = (PterminalAST) ast;
			final RTTIManager.Terminalton<?> terminalton = RTTIManager.getTerminalton(terminal.terminalName);
			if (terminalton == null) throw new SilverError("Cannot reify unknown terminal " + terminal.terminalName + ".");
			expect(type, new BaseTypeRep(terminal.terminalName));
			return terminalton.construct(terminal.lexeme, terminal.location);
		}
		if (ast instanceof PstringAST) {
			expect(type, new BaseTypeRep("String"));
			return ((PstringAST) ast).value;
		}
		if (ast instanceof PbooleanAST) {
			expect(type, new BaseTypeRep("Boolean"));
			return ((PbooleanAST) ast).value;
		}
		throw new SilverError("Cannot reify " + ast + ".");
	}

	private static void expect(final TypeRep type, final TypeRep found) {
		if (!TypeRep.unify(type, found)) throw new SilverError("reify is constructing " + type + ", but found " + found + " AST.");
	}
}
