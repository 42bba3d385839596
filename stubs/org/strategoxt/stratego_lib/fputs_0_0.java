// Stand-in for the Stratego/XT Java runtime (stratego_lib): fputs writes a string to a stream, (string, Stream(n)) -> Stream(n).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy {
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    String text = fopen_0_0.Streams.string(term.getSubterm(0));
    IStrategoTerm stream = term.getSubterm(1);
    if (text == null || !fopen_0_0.Streams.of(context).write(stream, text))
      return null;
    return stream;
  }
}
