/*
 * Conses element onto the front of the current term when that term is a list, and fails with null
 * otherwise. Both var_t and var_x hold the same input, so the fallback check sees the same term as
 * the first check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 

  public static pre_append_0_1 instance = new pre_append_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, final IStrategoTerm element)
  {
  ITermFactory termFactory =
  context.getFactory();
    IStrategoTerm var_t = null;
    var_t = current;
    {
      IStrategoTerm var_x = null;
    var_x = current;
    {
      current = var_t;
    IStrategoList list;
    // checkListTail gives a non-null list only when the term is a list; the cons then puts element
    // at its head.
    list = Term.checkListTail(current);
    if (list != null)
    {
    current = list;
    current = termFactory.makeListCons(element, list);
    } else
    {
    current = var_x;
    list = Term.checkListTail(current);
    if (list != null)
    {
    current = list;
    current = termFactory.makeListCons(element, list);
    } else
    {
      // The frame is pushed only on this failing path and popped straight away, so no stack entry
      // stays behind.
      context.push("pre_append_0_1");
      context.popOnFailure();
      return null;
    }
    }
    }
    }
    return current;
  }
}
