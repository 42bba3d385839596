/*
 * Requires all six references to hold values, then builds the tuple (k_385, [l_385, m_385, q_385,
 * n_385, o_385]) and passes it to execvp_0_0. Only if execvp_0_0 returns a term is exit_0_0 called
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

final class lifted934 extends Strategy 
{ 
  TermReference k_385; 
  TermReference l_385; 
  TermReference m_385; 
  TermReference q_385; 
  TermReference n_385; 
  TermReference o_385; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Each nested check fails the whole strategy as soon as one reference is unset, before
    // execvp_0_0 is reached.
    if(k_385.value != null)
    {
      if(l_385.value != null)
      {
        if(m_385.value != null)
        {
          if(q_385.value != null)
          {
            if(n_385.value != null)
            {
              if(o_385.value != null)
              {
                // The first value is the tuple's head, and the other five form a list in declared
                // field order, closed by editor_2.constNil0.
                term = termFactory.makeTuple(k_385.value,termFactory.makeListCons(l_385.value,termFactory.makeListCons(m_385.value,termFactory.makeListCons(q_385.value,termFactory.makeListCons(n_385.value,termFactory.makeListCons(o_385.value,(IStrategoList)editor_2.constNil0))))));
                term = execvp_0_0.instance.invoke(context,term);
                if(term != null)
                {
                  // The incoming term plays no part here. exit_0_0 is given editor_2.const2.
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
