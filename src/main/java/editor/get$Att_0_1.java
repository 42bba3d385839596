/*
 * Hands the object's second subterm to getfirst with GetFirstArgOfConstructor holding attName, so
 * the first attribute it succeeds on gives the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The value v of the attribute attName(v) of an object T(id, [atts]).
 */
public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm object, IStrategoTerm attName)
  {
    context.push("getAtt_0_1");
    // A term without exactly two subterms, such as a string or a three-argument Type, fails
    // without any search.
    if(object.getSubtermCount() == 2)
    {
      GetFirstArgOfConstructor argOf = new GetFirstArgOfConstructor();
      argOf.constructor = new TermReference(attName);
      IStrategoTerm term = getfirst_1_0.instance.invoke(context, object.getSubterm(1), argOf);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
