package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Removes each node that the path locator points at from the list that holds it (lifted1002 on
 * every list of the term). Fails when the path points at nothing.
 */
public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, term, locator);
    if(nodes == null)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoTerm node : nodes.getAllSubterms())
    {
      lifted1002 removal = new lifted1002();
      removal.m_421 = new TermReference(node);
      term = topdown_1_0.instance.invoke(context, term, removal);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
