/*
 * Runs execute$Query$Flushed_0_1 on the input with constCons19 and expects a pair back. It filters
 * the pair's first element with lifted1134, then passes the filtered result through conveyor_1_1
 * with lifted1136 and the pair's second element. A failed step, or a result that is not a 2-tuple,
 * pops the context on failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 

  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm r_471 = null;
    IStrategoTerm s_471 = null;
    IStrategoTerm w_471 = null;
    w_471 = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, w_471, editor_2.constCons19);
    if(term != null)
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        r_471 = term.getSubterm(0);
        s_471 = term.getSubterm(1);
        // filter_1_0 keeps the results of lifted1134 for the elements where it succeeds and drops
        // the rest.
        term = filter_1_0.instance.invoke(context, r_471, lifted1134.instance);
        if(term != null)
        {
          term = conveyor_1_1.instance.invoke(context, term, lifted1136.instance, s_471);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
