package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule NrNodes (const335, key constCons29) that derive$Transformation_0_0 sets: the number
 * of nodes of the model a transformation is derived towards, as a real. The current term is not
 * used. Fails when the rule is not set.
 */
public class $Nr$Nodes_0_0 extends Strategy
{
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const335, editor_2.constCons29);
    if(values != null)
    {
      // the most recent value that carries this rule's tag
      for(IStrategoList rest = (IStrategoList)values; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm value = aux_$Nr$Nodes_0_1.instance.invoke(context, rest.head(), editor_2.constCons29);
        if(value != null)
        {
          context.popOnSuccess();
          return value;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
