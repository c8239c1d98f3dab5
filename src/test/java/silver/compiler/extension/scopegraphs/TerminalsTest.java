/*
 * Checks the four scopegraphs terminal classes: each reports its full grammar name, and its
 * terminalton rebuilds a terminal of the same class with the same lexeme and the very same
 * location object. The second test covers the constructor that takes a VirtualLocation and start
 * and end indices, which works out the end line and column from the lexeme's text.
 */
package silver.compiler.extension.scopegraphs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.Ploc;

public class TerminalsTest {
	private static final Ploc loc = new Ploc(new StringCatter("F.sv"), 3, 10, 3, 12, 42, 44);

	@Test public void eachTerminalIsBuiltFromALexemeAndLocationDirectlyAndThroughItsTerminalton() {
		final Terminal[] direct = {new TScope_t(new StringCatter("scope"), loc), new TArrow_t(new StringCatter("->"), loc), new TEdgeLeft_t(new StringCatter("-["), loc), new TEdgeRight_t(new StringCatter("]->"), loc)};
		final String[] names = {"Scope_t", "Arrow_t", "EdgeLeft_t", "EdgeRight_t"};
		for (int i = 0; i < direct.length; i++) {
			final RTTIManager.Terminalton<? extends Terminal> terminalton = direct[i].getTerminalton();
			// Rebuilds through the terminalton from the direct terminal's own lexeme, so the two
			// can be compared field by field.
			final Terminal built = terminalton.construct(direct[i].lexeme, loc);
			assertEquals("silver:compiler:extension:scopegraphs:" + names[i], direct[i].getName());
			assertEquals(direct[i].getName(), terminalton.getName());
			assertSame(direct[i].getClass(), built.getClass());
			assertEquals(direct[i].lexeme, built.lexeme);
			assertSame(loc, built.location);
		}
		// Index 3 of Scope_t's lexer classes is the core RESERVED class.
		assertEquals("silver:compiler:definition:core:RESERVED", new TScope_t(new StringCatter("scope"), loc).getLexerClasses()[3]);
	}

	@Test public void theParserConstructorComputesTheEndOfTheLexeme() {
		final Ploc oneLine = (Ploc) new TEdgeLeft_t("-[", new VirtualLocation("F.sv", 3, 10), 42, 44).location;
		assertEquals("F.sv:3:10", oneLine.toString());
		assertEquals(3, oneLine.endLine);
		assertEquals(12, oneLine.endColumn);
		assertEquals(44, oneLine.endIndex);
		// "a\nbc" holds one newline, so the end line is 3 + 1 = 4 and the end column counts only
		// the two characters after it.
		final Ploc twoLines = (Ploc) new TArrow_t("a\nbc", new VirtualLocation("F.sv", 3, 10), 0, 4).location;
		assertEquals(4, twoLines.endLine);
		assertEquals(2, twoLines.endColumn);
	}
}
