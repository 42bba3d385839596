package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * An int as it is, or the int that a string spells, as "-1" for MaxCard("-1").
 */
public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
    if(term.getTermType() == IStrategoTerm.STRING)
      term = string_to_int_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.INT)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
