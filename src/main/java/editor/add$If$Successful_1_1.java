/*
 * Runs the strategy argument v_458, wrapped with the u_458 cell in a lifted1118 closure, under
 * try_1_0. When the closure fails, the current term comes back unchanged instead of the strategy
 * failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, Strategy v_458, IStrategoTerm initialU458)
  {
    // u_458 goes into a TermReference so that the closure reads and writes the same cell as this
    // method.
    TermReference u_458 = new TermReference(initialU458);
    context.push("addIfSuccessful_1_1");
    lifted1118 closure1118 = new lifted1118();
    closure1118.v_458 = v_458;
    closure1118.u_458 = u_458;
    wTerm = try_1_0.instance.invoke(context, wTerm, closure1118);
    if(wTerm != null)
    {
      context.popOnSuccess();
      return wTerm;
    }
    context.popOnFailure();
    return null;
  }
}
