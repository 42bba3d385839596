/*
 * Returns a child of the input found through SRTS_one. lifted853 is applied to the subterms and
 * records the child it accepts in the shared TermReference v_352, and that recorded value is the
 * result rather than the rebuilt term that one returns. If nothing was recorded, the same is tried
 * with lifted854 and u_352, and the strategy fails when both come up empty.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm original = term;
    TermReference firstChild = new TermReference();
    lifted853 firstStrategy = new lifted853();
    firstStrategy.v_352 = firstChild;
    term = SRTS_one.instance.invoke(context, term, firstStrategy);
    if(term == null || firstChild.value == null)
    {
      term = original;
      TermReference fallbackChild = new TermReference();
      lifted854 fallbackStrategy = new lifted854();
      fallbackStrategy.u_352 = fallbackChild;
      term = SRTS_one.instance.invoke(context, term, fallbackStrategy);
      if(term == null || fallbackChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fallbackChild.value;
    }
    else
    {
      term = firstChild.value;
    }

    context.popOnSuccess();
    return term;
  }
}
