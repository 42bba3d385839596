package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * One step of advance$Transformations: advance$Transformation_0_1 on the list with r_555.
 */
final class lifted985 extends Strategy 
{ 
  TermReference r_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return advance$Transformation_0_1.instance.invoke(context, term, r_555.value);
  }
}
