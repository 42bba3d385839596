// Stand-in for the Stratego/XT Java runtime (stratego_lib): the result of s on the first list element it succeeds on.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** getfirst(s): tries s on the elements from the front; fails on an empty list, no match, or no list. */
public class getfirst_1_0 extends Strategy {
  public static getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm result = s.invoke(context, rest.head());
      if (result != null)
        return result;
    }
    return null;
  }
}
