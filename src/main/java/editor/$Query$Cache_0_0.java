package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule QueryCache (const289) that query$Cache$Put_0_3 sets: a (type name, query, term)
 * triple gives the result stored for it. The key is the triple annotated with constCons29, as the
 * put makes it. Fails when nothing is stored for the triple.
 */
public class $Query$Cache_0_0 extends Strategy
{
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("QueryCache_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {
      IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons29));
      IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const289, key);
      if(values != null)
      {
        // the most recent value that carries this rule's tag
        for(IStrategoList rest = (IStrategoList)values; !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm result = aux_$Query$Cache_0_4.instance.invoke(context, rest.head(), term.getSubterm(0), term.getSubterm(1), term.getSubterm(2), key);
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
