package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlSingleAtt extends Strategy
{
  Strategy strategy;
  TermReference firstArg;
  TermReference thirdArg;
  TermReference secondArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    // The current term goes in twice: as the subject, and as the third term argument between
    // secondArg and thirdArg.
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, strategy, firstArg.value, secondArg.value, term, thirdArg.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
