package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * A derivation of derive$Transformation_0_2: the right term in place of the left one
 * (derive$Transformation$Sub_0_1 at the path c_454), within the weight bound d_454.
 */
final class lifted1106 extends Strategy 
{ 
  TermReference c_454;
  TermReference d_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, c_454.value);
    if(term == null)
      return null;
    return bound$On$Weight_0_1.instance.invoke(context, term, d_454.value);
  }
}
