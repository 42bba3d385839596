// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

/** Raised by exit: ends the whole run with a status. */
public class StrategoExit extends RuntimeException {
  private final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
