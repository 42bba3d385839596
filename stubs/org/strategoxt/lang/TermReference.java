// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A variable that closures share with the strategy that made them; null until bound. */
public class TermReference {
  public IStrategoTerm value;

  public TermReference() {
  }

  public TermReference(IStrategoTerm value) {
    this.value = value;
  }
}
