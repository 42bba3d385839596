/*
 * Rewrites only the annotations of the current term through the Anno congruence, leaving the term
 * itself unchanged through _Id. It first tries lifted858 on the annotations and, if that fails,
 * tries lifted860. Both share the same b_553 and c_553 references, which wrap the two term
 * arguments. The call fails only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm b553Term, IStrategoTerm c553Term)
  { 
    TermReference b_553 = new TermReference(b553Term);
    TermReference c_553 = new TermReference(c553Term);
    context.push("create_anno_0_2");
    IStrategoTerm original = currentTerm;
    lifted858 replaceAnno = new lifted858();
    replaceAnno.b_553 = b_553;
    replaceAnno.c_553 = c_553;
    currentTerm = $Anno__$Cong_____2_0.instance.invoke(context, currentTerm, _Id.instance, replaceAnno);
    if(currentTerm == null)
    { currentTerm = original;
      lifted860 prependAnno = new lifted860();
      prependAnno.b_553 = b_553;
      prependAnno.c_553 = c_553;
      currentTerm = $Anno__$Cong_____2_0.instance.invoke(context, currentTerm, _Id.instance, prependAnno);
      if(currentTerm == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
