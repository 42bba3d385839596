// Stand-in for the Stratego/XT Java runtime (stratego_lib): fprint prints a list of terms to a stream, strings as their plain text, (Stream(n), [t, ...]) -> Stream(n).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy {
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm stream = term.getSubterm(0);
    IStrategoTerm items = term.getSubterm(1);
    // a single term that is no list is printed as it is
    IStrategoTerm[] parts = items.getTermType() == IStrategoTerm.LIST ? items.getAllSubterms() : new IStrategoTerm[] {items};
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm part : parts) {
      String string = fopen_0_0.Streams.string(part);
      text.append(string != null ? string : part.toString());
    }
    if (!fopen_0_0.Streams.of(context).write(stream, text.toString()))
      return null;
    return stream;
  }
}
