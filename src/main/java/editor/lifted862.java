package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops the annotations named d_553 from an annotation list.
 */
final class lifted862 extends Strategy 
{ 
  TermReference d_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return remove$Att$Ann_0_1.instance.invoke(context, term, d_553.value);
  }
}
