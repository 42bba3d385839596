package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * A derivation of derive$Transformation_0_2: two terms of one constructor argument by argument
 * (derive$Transformation$Cons_0_2 at the path c_454 with the weight bound d_454).
 */
final class lifted1108 extends Strategy 
{ 
  TermReference c_454;
  TermReference d_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation$Cons_0_2.instance.invoke(context, term, c_454.value, d_454.value);
  }
}
