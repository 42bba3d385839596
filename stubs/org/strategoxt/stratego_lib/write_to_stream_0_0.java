// Stand-in for the Stratego/XT Java runtime (stratego_lib): write-to-stream writes a term as ATerm text, (Stream(n), term) -> Stream(n).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_stream_0_0 extends Strategy {
  public static write_to_stream_0_0 instance = new write_to_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm stream = term.getSubterm(0);
    if (!fopen_0_0.Streams.of(context).write(stream, term.getSubterm(1).toString()))
      return null;
    return stream;
  }
}
