package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

/**
 * The temp file that this process uses for the name given as the current term (execute$Sqls_0_1
 * asks for const275 for the script and const276 for the client's output). The first request for a
 * name makes a new empty file and records it in TempFileCache under the process id, so later
 * requests get the same file until purge$Process$Temp$Files_0_0 removes them.
 */
public class get$Cached$Temp$File_0_0 extends Strategy
{
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm name = term;
    IStrategoTerm pid = get_pid_0_0.instance.invoke(context, term);
    if(pid != null)
    {
      IStrategoTerm files = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      if(files == null)
        files = editor_2.constNil0;
      // a file made earlier for this name
      for(IStrategoList rest = (IStrategoList)files; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm entry = rest.head();
        if(entry.getTermType() == IStrategoTerm.TUPLE && entry.getSubtermCount() == 2 && entry.getSubterm(0).match(name))
        {
          context.popOnSuccess();
          return entry.getSubterm(1);
        }
      }
      // else a new one, closed at once: its users open it by name
      IStrategoTerm created = new_temp_file_0_0.instance.invoke(context, term);
      if(created != null && fclose_0_0.instance.invoke(context, created.getSubterm(1)) != null)
      {
        IStrategoTerm file = created.getSubterm(0);
        IStrategoTerm value = termFactory.makeTuple(termFactory.makeString("6cb66865213c147f8c6a85a69a6166f7"), name, file, files);
        if(dr_set_rule_0_3.instance.invoke(context, term, editor_2.const184, pid, value) != null)
        {
          context.popOnSuccess();
          return file;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
