package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

/**
 * The term itself passes through unchanged; only its annotations are rewritten. lifted858 is tried
 * first and lifted860 second, both with the same b and c. The call fails only when both fail.
 */
public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm freeVar_b1, IStrategoTerm freeVar_c1)
  { 
    TermReference freeVar_b = new TermReference(freeVar_b1);
    TermReference freeVar_c = new TermReference(freeVar_c1);
    context.push("create_anno_0_2");
    IStrategoTerm original = currentTerm;
    lifted858 firstAnno = new lifted858();
    firstAnno.b_553 = freeVar_b;
    firstAnno.c_553 = freeVar_c;
    currentTerm = $Anno__$Cong_____2_0.instance.invoke(context, currentTerm, _Id.instance, firstAnno);
    if(currentTerm == null)
    { currentTerm = original;
      lifted860 secondAnno = new lifted860();
      secondAnno.b_553 = freeVar_b;
      secondAnno.c_553 = freeVar_c;
      currentTerm = $Anno__$Cong_____2_0.instance.invoke(context, currentTerm, _Id.instance, secondAnno);
      if(currentTerm == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
