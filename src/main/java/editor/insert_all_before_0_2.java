package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Inserts addition at each of the located nodes (insert_before_0_2 through lifted1005, on every
 * list of the term). Fails when nodes is not a list.
 */
public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm addition, IStrategoTerm nodes)
  {
    context.push("insert_all_before_0_2");
    TermReference added = new TermReference(addition);
    if(nodes.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoTerm node : nodes.getAllSubterms())
    {
      lifted1005 insertion = new lifted1005();
      insertion.e_556 = added;
      insertion.w_421 = new TermReference(node);
      term = topdown_1_0.instance.invoke(context, term, insertion);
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
