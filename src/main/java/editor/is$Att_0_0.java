/*
 * Passes a term through unchanged when it is an Att application and returns null for anything
 * else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the term unchanged when it is an Att.
 */
public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isAtt_0_0");
    // The APPL test short-circuits first, so the cast is reached only for application terms.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
