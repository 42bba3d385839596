package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops the annotations named j_553 from the term it is applied to.
 */
final class lifted866 extends Strategy 
{ 
  TermReference j_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return delete_anno_0_1.instance.invoke(context, term, j_553.value);
  }
}
