// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** The strategy fail. */
public class _Fail extends Strategy {
  public static final _Fail instance = new _Fail();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return null;
  }
}
