package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Line mapping of the first pass of read_properties_file_0_0: a line key=value sets the Property
 * rule and gives the pair (key, value). Any other line fails, and with it the whole first pass.
 */
final class lifted876 extends Strategy 
{ 
  public static final lifted876 instance = new lifted876();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = lifted877.instance.invoke(context, term);
    if(term == null)
      return null;
    return lifted880.instance.invoke(context, term);
  }
}
