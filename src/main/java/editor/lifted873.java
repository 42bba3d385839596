package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Line filter of the first pass of read_properties_file_0_0: keeps a line unless it is blank or a
 * comment (starting with '#').
 */
final class lifted873 extends Strategy 
{ 
  public static final lifted873 instance = new lifted873();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    String line = ((IStrategoString)term).stringValue().trim();
    if(line.isEmpty() || line.startsWith("#"))
      return null;
    return term;
  }
}
