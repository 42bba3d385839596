/*
 * Succeeds only when the current term does not equal the argument y_552, and then returns the term
 * unchanged. Equality is tested by handing the pair (term, y_552) to eq_0_0, and a successful test
 * makes this strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_552)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("noteq_0_1");
    IStrategoTerm savedTerm1 = term;
    IStrategoTerm l_353 = null;
    l_353 = term;
    {
      IStrategoTerm savedTerm2 = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{term, y_552});
      term = eq_0_0.instance.invoke(context, term);
      // eq_0_0 failed, so the terms differ and the original term is restored and returned; for
      // term a and y_552 b this path yields a.
      if (term == null)
      {
        term = savedTerm2;
        term = l_353;
      }
      else
      {
        term = savedTerm1;
        IStrategoTerm h_353 = null;
        h_353 = term;
        IStrategoTerm savedTerm3 = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{term, y_552});
        term = eq_0_0.instance.invoke(context, term);
        // A repeated successful equality test, as for term a and y_552 a, makes the strategy fail
        // after popping its frame.
        if(term != null)
        {
          context.popOnFailure();
          return null;
        }
        term = savedTerm3;
        term = h_353;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
