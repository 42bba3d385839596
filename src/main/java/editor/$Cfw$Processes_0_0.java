package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule CfwProcesses (const327, key constCons29): the list of processes that
 * conditional$Fork$And$Wait_5_1 forked and has not waited for yet. The current term is not used.
 * Fails when the rule is not set.
 */
public class $Cfw$Processes_0_0 extends Strategy
{
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const327, editor_2.constCons29);
    if(values != null)
    {
      // the most recent value that carries this rule's tag
      for(IStrategoList rest = (IStrategoList)values; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm processes = aux_$Cfw$Processes_0_1.instance.invoke(context, rest.head(), editor_2.constCons29);
        if(processes != null)
        {
          context.popOnSuccess();
          return processes;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
