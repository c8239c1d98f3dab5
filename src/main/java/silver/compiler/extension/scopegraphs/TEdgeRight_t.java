/*
 * Defines the EdgeRight_t lexer terminal: it can be built either from parser position data or from
 * a lexeme and location, reports its qualified name and belongs to no lexer class. A shared
 * Terminalton lets other code rebuild the token from a lexeme and location.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TEdgeRight_t extends Terminal {

  public TEdgeRight_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }

  public TEdgeRight_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  @Override
  public String getName() {
     return "silver:compiler:extension:scopegraphs:EdgeRight_t";
  }
  /**
   * Static cache filled on first use and shared by all instances, even though it is reached
   * through this.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if (this.lexerclasses == null) {
      // EdgeRight_t belongs to no lexer class, so the cached list is empty.
      this.lexerclasses = new String[]{};
    }
    return this.lexerclasses;
  }
  /**
   * Single instance returned by every getTerminalton call.
   */
  public static final RTTIManager.Terminalton<TEdgeRight_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TEdgeRight_t> {

    public Terminalton() {}

    /**
     * Delegates to the lexeme-and-location constructor, the same path the other terminals here
     * use.
     */
    @Override
    public TEdgeRight_t construct(final StringCatter lexeme, final NLocation location) {
      return new TEdgeRight_t(lexeme, location);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:EdgeRight_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TEdgeRight_t> getTerminalton() {
    return TEdgeRight_t.terminalton;
  }
}
