// Stand-in for the Stratego/XT Java runtime (stratego_lib): fclose closes a stream opened by fopen, Stream(n) -> ().
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy {
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!fopen_0_0.Streams.of(context).close(term))
      return null;
    return context.getFactory().makeTuple();
  }
}
