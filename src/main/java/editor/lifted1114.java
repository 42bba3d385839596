package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The derivation of one pair of arguments of derive$Transformation$Cons_0_2: derive$Transformation_0_2
 * at the path h_455 of the constructor with the weight bound c_455.
 */
final class lifted1114 extends Strategy 
{ 
  TermReference h_455;
  TermReference c_455;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation_0_2.instance.invoke(context, term, h_455.value, c_455.value);
  }
}
