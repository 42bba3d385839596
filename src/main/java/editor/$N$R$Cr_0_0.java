/*
 * Looks up the dynamic rule const325 with the current term as key, then gives each stored value to
 * aux_$N$R$Cr_0_2 and returns the first result it accepts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule NRCr: the value it holds for the key (the current term), most recent first.
 */
public class $N$R$Cr_0_0 extends Strategy 
{ 
  public static $N$R$Cr_0_0 instance = new $N$R$Cr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NRCr_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const325, term);
    // A failed lookup gives null, which becomes an empty array, so the loop is skipped and the
    // strategy fails.
    for(IStrategoTerm value : values == null ? new IStrategoTerm[0] : values.getAllSubterms())
    {
      // A value the aux body rejects gives null, and the next value is tried.
      IStrategoTerm result = aux_$N$R$Cr_0_2.instance.invoke(context, value, term, term);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
