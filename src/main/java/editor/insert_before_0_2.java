package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a list: inserts addition before the element that matches node, or at the end when the list
 * itself is node. An addition that is a list (the nodes that a move takes) is inserted element by
 * element. The inserted nodes are new: their own annotations are left off, so that they never
 * match the node they were copied from. Fails on anything else.
 */
public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm addition, IStrategoTerm node)
  {
    ITermFactory factory = context.getFactory();
    context.push("insert_before_0_2");
    List<IStrategoTerm> elements = new ArrayList<>(Arrays.asList(term.getAllSubterms()));
    int position = term.match(node) ? elements.size() : -1;
    for(int i = 0; i < elements.size() && position < 0; i++)
      if(elements.get(i).match(node))
        position = i;
    if(term.getTermType() != IStrategoTerm.LIST || position < 0)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] added = addition.getTermType() == IStrategoTerm.LIST ? addition.getAllSubterms() : new IStrategoTerm[]{addition};
    for(IStrategoTerm element : added)
      elements.add(position++, factory.annotateTerm(element, factory.makeList()));
    context.popOnSuccess();
    return factory.annotateTerm(factory.makeList(elements.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
