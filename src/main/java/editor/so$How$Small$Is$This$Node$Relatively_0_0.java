/*
 * Computes const310 minus a quotient of two node counts taken from the same input. nr$Nodes_0_0
 * gives the numerator and $Nr$Nodes_0_0 the denominator, and stratego-lib's divr and subt do the
 * arithmetic on tuples. If any step of the first pass fails, the same chain runs again from the
 * start on the unchanged input. That second pass pops the trace frame and returns null at its
 * first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  // const310 - nr$Nodes_0_0 / $Nr$Nodes_0_0
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input, result, nodeCount; 
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    result = null;
    IStrategoTerm minuend;
    // The minuend is read once before either pass, so both passes subtract from the same constant.
    minuend = editor_2.const310;
    nodeCount = null;
    input = term;
    nodeCount = nr$Nodes_0_0.instance.invoke(context, term);
    if(nodeCount != null)
    {
      result = nodeCount;
      // The second count comes from the original input kept in input, not from the first count
      // just stored in result.
      result = $Nr$Nodes_0_0.instance.invoke(context, input);
      if(result != null)
      {
        // Tuple order sets the division: with counts 3 and 12 the pair is (3, 12), so divr divides
        // 3 by 12.
        result = termFactory.makeTuple(nodeCount, result);
        result = divr_0_0.instance.invoke(context, result);
        if(result != null)
        {
          // Likewise, the pair (const310, quotient) makes subt compute const310 minus the
          // quotient.
          result = termFactory.makeTuple(minuend, result);
          result = subt_0_0.instance.invoke(context, result);
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    result = term;
    nodeCount = null;
    input = result; 
    result = nr$Nodes_0_0.instance.invoke(context, result);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    nodeCount = result;
    result = input;
    result = $Nr$Nodes_0_0.instance.invoke(context, result);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    result = termFactory.makeTuple(nodeCount, result);
    result = divr_0_0.instance.invoke(context, result);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    result = termFactory.makeTuple(minuend, result);
    result = subt_0_0.instance.invoke(context, result);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
