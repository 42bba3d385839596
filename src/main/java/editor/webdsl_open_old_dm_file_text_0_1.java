/*
 * Opens the file named by webdsl_old_dm_name_text_0_0 in the given mode by passing the pair (name,
 * mode) to fopen_0_0, and returns the stream. If fopen_0_0 fails, errf_0_1 is called on that same
 * pair with const403 and its result is returned instead. A failure of the name lookup or of
 * errf_0_1 fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_text_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_text_0_1 instance = new webdsl_open_old_dm_file_text_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_open_old_dm_file_text_0_1");
															term = webdsl_old_dm_name_text_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(term, mode);
      IStrategoTerm tuple = term;
						term = fopen_0_0.instance.invoke(context, term);
      if(term != null) { context.popOnSuccess(); return term; }
      term = tuple;
      IStrategoTerm errorTuple = null;
      errorTuple = term;
      term = errf_0_1.instance.invoke(context, errorTuple, editor_2.const403);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    context.popOnFailure();
    return null;
  }
}
