// Stand-in for the Stratego/XT Java runtime (stratego_lib): to-upper: a character (int code) or a string in upper case.
package org.strategoxt.stratego_lib;

import java.util.Locale;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class to_upper_0_0 extends Strategy {
  public static to_upper_0_0 instance = new to_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.INT: {
        // A character as in an exploded string: 'a' (97) -> 'A' (65); others stay as they are.
        int code = ((IStrategoInt) term).intValue();
        int upper = Character.toUpperCase(code);
        return upper == code ? term : context.getFactory().makeInt(upper);
      }
      case IStrategoTerm.STRING:
        // A whole string, e.g. the head "ab" of ["ab", "c"] becomes "AB".
        return context.getFactory().makeString(((IStrategoString) term).stringValue().toUpperCase(Locale.ROOT));
      default:
        return null;
    }
  }
}
