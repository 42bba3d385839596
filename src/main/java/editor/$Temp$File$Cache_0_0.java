package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule TempFileCache (const184) that get$Cached$Temp$File_0_0 sets: a process id gives
 * the list of (name, file) pairs of the temp files made for that process. Fails when the process
 * has none, or its rule was undefined by purge$Process$Temp$Files_0_0.
 */
public class $Temp$File$Cache_0_0 extends Strategy
{
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const184, term);
    if(values != null)
    {
      // the most recent value that carries this rule's tag
      for(IStrategoList rest = (IStrategoList)values; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm files = aux_$Temp$File$Cache_0_2.instance.invoke(context, rest.head(), term, term);
        if(files != null)
        {
          context.popOnSuccess();
          return files;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
