/*
 * Requires all six references to hold values, then builds the tuple (y_386, [z_386, b_387, f_387,
 * c_387, d_387]) and passes it to execvp_0_0. Only if execvp_0_0 returns a term is exit_0_0 called
 * with editor_2.const2, and that result is returned. An unset reference or a failed call yields
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.execvp_0_0;
import org.strategoxt.stratego_lib.exit_0_0;

final class lifted932 extends Strategy 
{ 
  TermReference y_386; 
  TermReference z_386; 
  TermReference b_387; 
  TermReference f_387; 
  TermReference c_387; 
  TermReference d_387; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Each nested check fails the whole strategy as soon as one reference is unset, before
    // execvp_0_0 is reached.
    if(y_386.value != null)
    {
      if(z_386.value != null)
      {
        if(b_387.value != null)
        {
          if(f_387.value != null)
          {
            if(c_387.value != null)
            {
              if(d_387.value != null)
              {
                // The first value is the tuple's head, and the other five form a list in declared
                // field order, ending with editor_2.constNil0.
                term = termFactory.makeTuple(y_386.value,termFactory.makeListCons(z_386.value,termFactory.makeListCons(b_387.value,termFactory.makeListCons(f_387.value,termFactory.makeListCons(c_387.value,termFactory.makeListCons(d_387.value,(IStrategoList)editor_2.constNil0))))));
                term = execvp_0_0.instance.invoke(context,term);
                if(term != null)
                {
                  // The input term is not used here. exit_0_0 receives editor_2.const2 instead.
                  term = exit_0_0.instance.invoke(context,editor_2.const2);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
