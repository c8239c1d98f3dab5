/*
 * Defines the Scope_t lexer terminal, the token that is the first child of PscopeAssertionNoDatum:
 * it can be built from parser position data or from a lexeme and location, and it reports its
 * qualified name and four lexer classes. A shared Terminalton lets reification and other code
 * rebuild it from a lexeme and location.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TScope_t extends Terminal {

  public TScope_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }

  public TScope_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  @Override
  public String getName() {
     return "silver:compiler:extension:scopegraphs:Scope_t";
  }
  /**
   * Static cache filled on first use and shared by all instances, even though it is reached
   * through this.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if (this.lexerclasses == null) {
      // Unlike the Arrow and Edge terminals, Scope_t is listed in four lexer classes, among them
      // the core KEYWORD and RESERVED classes.
      this.lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    }
    return this.lexerclasses;
  }
  /**
   * Single instance returned by every getTerminalton call.
   */
  public static final RTTIManager.Terminalton<TScope_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TScope_t> {

    public Terminalton() {}

    /**
     * Delegates to the lexeme-and-location constructor.
     */
    @Override
    public TScope_t construct(final StringCatter lexeme, final NLocation location) {
      return new TScope_t(lexeme, location);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:Scope_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TScope_t> getTerminalton() {
    return TScope_t.terminalton;
  }
}
