/*
 * Rewrites the annotations of the input term with lifted862 through the annotation congruence,
 * while _Id leaves the term itself unchanged; it fails if the congruence fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 

  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d553Term) 
  {
    TermReference d_553 = new TermReference(d553Term);
    context.push("delete_anno_0_1");
    lifted862 lifted862_0 = new lifted862();
    // Set before the call so that lifted862_0 carries the term argument into the congruence.
    lifted862_0.d_553 = d_553;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted862_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
