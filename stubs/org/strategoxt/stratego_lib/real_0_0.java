// Stand-in for the Stratego/XT Java runtime (stratego_lib): real: a number, or a numeral string, as a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy {
  public static real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.REAL:
        return term;
      case IStrategoTerm.INT:
        return context.getFactory().makeReal(((IStrategoInt) term).intValue());
      case IStrategoTerm.STRING: {
        String text = ((IStrategoString) term).stringValue();
        // Only plain decimal numerals (e.g. "3", "-0.5", "1e3"), not "NaN", "Infinity" or "0x1p3".
        if (!text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?"))
          return null;
        return context.getFactory().makeReal(Double.parseDouble(text));
      }
      default:
        return null;
    }
  }
}
