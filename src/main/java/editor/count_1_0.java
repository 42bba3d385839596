/*
 * Counts the list elements on which s succeeds: filter keeps only those elements, as rewritten by
 * s, and length returns how many remain, so s succeeding on 2 of 5 elements yields 2. The call
 * fails if filter or length fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 
  public static count_1_0 instance = new count_1_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s)
  { 
    context.push("count_1_0");
    currentTerm = filter_1_0.instance.invoke(context, currentTerm, s);
    if(currentTerm != null)
    { currentTerm = length_0_0.instance.invoke(context, currentTerm);
      if(currentTerm != null)
      { context.popOnSuccess();
        return currentTerm;
      }
    }
    context.popOnFailure();
    return null;
  }
}
