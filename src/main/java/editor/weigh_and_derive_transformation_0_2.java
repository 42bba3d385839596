/*
 * Derives a transformation from parm1 and parm2 by running weighed$D$T_0_3 with up to five weight
 * bounds, returning the first result that succeeds and failing only if all five attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parm1, IStrategoTerm parm2)
  {
    context.push("weigh_and_derive_transformation_0_2");
    IStrategoTerm term_orig = term;
    // try each weight bound in turn until one derives a transformation
    term = weighed$D$T_0_3.instance.invoke(context, term_orig, parm1, parm2, editor_2.const346);
    if (term == null)
    {
      term = weighed$D$T_0_3.instance.invoke(context, term_orig, parm1, parm2, editor_2.const347);
      if (term == null)
      {
        term = weighed$D$T_0_3.instance.invoke(context, term_orig, parm1, parm2, editor_2.const309);
        if (term == null)
        {
          term = weighed$D$T_0_3.instance.invoke(context, term_orig, parm1, parm2, editor_2.const348);
          if (term == null)
          {
            term = weighed$D$T_0_3.instance.invoke(context, term_orig, parm1, parm2, editor_2.const349);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
