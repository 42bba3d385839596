package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * A derivation of derive$Transformation_0_2: nothing to change between two equal terms
 * (derive$Transformation$Id_0_1 at the path c_454).
 */
final class lifted1105 extends Strategy 
{ 
  TermReference c_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation$Id_0_1.instance.invoke(context, term, c_454.value);
  }
}
