package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies strategy at each node of the term that the path locator points at (transform$At$Each),
 * and fails when the path points at nothing.
 */
public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm locator)
  {
    context.push("atLocator_1_1");
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, term, locator);
    if(nodes != null)
      term = transform$At$Each_1_1.instance.invoke(context, term, strategy, nodes);
    if(nodes == null || term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
