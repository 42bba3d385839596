package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list that has an annotation named b_553: replaces it with b_553(c_553). Fails
 * when there is none.
 */
final class lifted858 extends Strategy 
{ 
  TermReference b_553;
  TermReference c_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] annos = term.getAllSubterms();
    for(int i = 0; i < annos.length; i++)
    {
      if(get$Att$Ann_0_1.isNamed(annos[i], b_553.value))
      {
        annos[i] = lifted860.anno(context, b_553.value, c_553.value);
        return context.getFactory().makeList(annos);
      }
    }
    return null;
  }
}
