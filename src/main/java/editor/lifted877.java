package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Line filter of the second pass of read_properties_file_0_0: a line key=value (split at the
 * first '=', both sides trimmed) becomes the pair (key, value); comments, blank lines and lines
 * without '=' are dropped.
 */
final class lifted877 extends Strategy 
{ 
  public static final lifted877 instance = new lifted877();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(lifted873.instance.invoke(context, term) == null)
      return null;
    String line = ((IStrategoString)term).stringValue();
    int equals = line.indexOf('=');
    if(equals < 0 || line.substring(0, equals).trim().isEmpty())
      return null;
    return termFactory.makeTuple(termFactory.makeString(line.substring(0, equals).trim()), termFactory.makeString(line.substring(equals + 1).trim()));
  }
}
