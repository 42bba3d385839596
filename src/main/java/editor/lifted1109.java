package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One candidate of derive$Transformation_0_2 as a flat list of transformations: the elements of
 * lists nested in it take their place in order. Fails on anything but a list.
 */
final class lifted1109 extends Strategy 
{ 
  public static final lifted1109 instance = new lifted1109();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> transformations = new ArrayList<>();
    flatten(term, transformations);
    return context.getFactory().makeList(transformations.toArray(new IStrategoTerm[0]));
  }

  private static void flatten(IStrategoTerm list, List<IStrategoTerm> transformations)
  {
    for(IStrategoTerm element : list.getAllSubterms())
      if(element.getTermType() == IStrategoTerm.LIST)
        flatten(element, transformations);
      else
        transformations.add(element);
  }
}
