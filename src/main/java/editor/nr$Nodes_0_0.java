package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term, as an int: the term itself and all its subterms (the elements of
 * a list, the children of a constructor or tuple), annotations left out. Never fails.
 */
public class nr$Nodes_0_0 extends Strategy
{
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt(count(term));
  }

  private static int count(IStrategoTerm term)
  {
    int nodes = 1;
    for(IStrategoTerm kid : term.getAllSubterms())
      nodes += count(kid);
    return nodes;
  }
}
