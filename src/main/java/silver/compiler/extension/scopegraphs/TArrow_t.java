/*
 * Defines the Arrow_t lexer terminal: it can be built either from parser position data or from a
 * lexeme and location, reports its qualified name and belongs to no lexer class. A shared
 * Terminalton lets other code rebuild the token from a lexeme and location.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TArrow_t extends Terminal {

  public TArrow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }

  public TArrow_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  @Override
  public String getName() {
     return "silver:compiler:extension:scopegraphs:Arrow_t";
  }
  /**
   * Static cache filled on first use and shared by all instances, even though it is reached
   * through this.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if (this.lexerclasses == null) {
      // Arrow_t belongs to no lexer class, so the cached list is empty.
      this.lexerclasses = new String[]{};
    }
    return this.lexerclasses;
  }
  /**
   * Single instance returned by every getTerminalton call.
   */
  public static final RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TArrow_t> {

    public Terminalton() {}

    /**
     * Delegates to the lexeme-and-location constructor.
     */
    @Override
    public TArrow_t construct(final StringCatter lexeme, final NLocation location) {
      return new TArrow_t(lexeme, location);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:Arrow_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TArrow_t> getTerminalton() {
    return TArrow_t.terminalton;
  }
}
