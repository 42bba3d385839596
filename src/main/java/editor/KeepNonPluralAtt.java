package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class KeepNonPluralAtt extends Strategy
{
  public final static KeepNonPluralAtt instance = new KeepNonPluralAtt();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The predicate's result replaces term, so the input is kept here and returned when the
    // predicate fails.
    IStrategoTerm original = term;
    // Succeeds with the input only if it is not a plural attribute
    term = is$Plural$Att_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return original;
    }
    // A plural attribute makes this strategy fail.
    return null;
  }
}
