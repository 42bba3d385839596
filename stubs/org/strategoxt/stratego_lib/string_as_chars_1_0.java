// Stand-in for the Stratego/XT Java runtime (stratego_lib): string-as-chars(s) applies s to the characters of a string.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** explode-string; s; implode-string: s gets the list of character codes. Fails on a non-string. */
public class string_as_chars_1_0 extends Strategy {
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    ITermFactory factory = context.getFactory();
    String text = ((IStrategoString) term).stringValue();
    IStrategoTerm[] chars = text.codePoints().mapToObj(factory::makeInt).toArray(IStrategoTerm[]::new);
    IStrategoTerm result = s.invoke(context, factory.makeList(chars));
    if (result == null || result.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder out = new StringBuilder();
    for (IStrategoList rest = (IStrategoList) result; !rest.isEmpty(); rest = rest.tail()) {
      if (rest.head().getTermType() != IStrategoTerm.INT)
        return null;
      out.appendCodePoint(((IStrategoInt) rest.head()).intValue());
    }
    return factory.makeString(out.toString());
  }
}
