package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlSingleAtt extends Strategy
{
  Strategy strategy;
  TermReference target;
  TermReference tn;
  TermReference t;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term goes in twice: as the subject, and as the attribute argument between t and
    // tn.
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, term, strategy, target.value, t.value, term, tn.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
