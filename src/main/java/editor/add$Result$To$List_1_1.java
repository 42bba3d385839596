/*
 * Applies the strategy z_458 to the term w_458 and prepends the result to the current term, which
 * must be a list. The strategy fails if z_458 fails or if the current term is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, Strategy z_458, IStrategoTerm w_458)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm x_458 = null;
    IStrategoTerm y_458 = null;
    IStrategoTerm a_459 = null;
    x_458 = wTerm;
    a_459 = wTerm;
    wTerm = z_458.invoke(context, w_458);
    if(wTerm != null)
    {
      y_458 = wTerm;
      wTerm = a_459;
      IStrategoList tailList = Term.checkListTail(x_458);
      if(tailList != null)
      {
        // Example: current [A, B] with z_458 turning w_458 into R gives [R, A, B]; z_458 never
        // sees the current term.
        wTerm = termFactory.makeListCons(y_458, tailList);
        context.popOnSuccess();
        return wTerm;
      }
    }
    context.popOnFailure();
    return null;
  }
}
