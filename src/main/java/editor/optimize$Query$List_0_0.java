package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Joins neighbouring queries of one kind into one before they are run: Insert(xs), Insert(ys)
 * becomes Insert(xs ++ ys), and Delete(xs), Delete(ys) becomes Delete(xs ++ ys), so each run of
 * rows is one statement. Other queries and their order stay as they are. Fails on a non-list.
 */
public class optimize$Query$List_0_0 extends Strategy
{
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> queries = new ArrayList<>();
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm query = rest.head();
      IStrategoConstructor kind = joinable(query);
      IStrategoTerm previous = queries.isEmpty() ? null : queries.get(queries.size() - 1);
      if(kind != null && previous != null && joinable(previous) == kind)
      {
        List<IStrategoTerm> rows = new ArrayList<>();
        for(IStrategoTerm row : previous.getSubterm(0).getAllSubterms())
          rows.add(row);
        for(IStrategoTerm row : query.getSubterm(0).getAllSubterms())
          rows.add(row);
        queries.set(queries.size() - 1, termFactory.makeAppl(kind, termFactory.makeList(rows.toArray(new IStrategoTerm[0]))));
      }
      else
        queries.add(query);
    }
    context.popOnSuccess();
    return termFactory.makeList(queries.toArray(new IStrategoTerm[0]));
  }

  /** Insert or Delete for such a query with a list of rows, else null. */
  private static IStrategoConstructor joinable(IStrategoTerm query)
  {
    if(query.getTermType() != IStrategoTerm.APPL)
      return null;
    IStrategoConstructor kind = ((IStrategoAppl)query).getConstructor();
    if((kind == editor_2._consInsert_1 || kind == editor_2._consDelete_1) && query.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      return kind;
    return null;
  }
}
