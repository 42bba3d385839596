/*
 * Pairs a column name with a braced key length. col$Name_0_1 with n_374's value gives the name,
 * att$Type_0_0 on the original input feeds suitable$Key$Length$Braced_0_0, and the tuple (name,
 * result) is returned. Any failing step makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted923 extends Strategy 
{ 
  TermReference n_374; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    final IStrategoTerm original = term;
    {
      {
        term = col$Name_0_1.instance.invoke(context,term,n_374.value);
        if(term != null)
        {
          name = term;
          // The reset is required because att$Type_0_0 must see the input, not the name just
          // computed.
          term = original;
          term = att$Type_0_0.instance.invoke(context,term);
          if(term != null)
          {
            term = suitable$Key$Length$Braced_0_0.instance.invoke(context,term);
            if(term != null)
            {
              return termFactory.makeTuple(name,term);
            }
          }
        }
      }
    }
    return null;
  }
}
