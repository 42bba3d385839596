package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The subterm step of r_788: runs r_788 with the same strategy t_788 on one subterm.
 */
final class lifted1101 extends Strategy 
{ 
  Strategy t_788;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return r_788.instance.invoke(context, term, t_788);
  }
}
