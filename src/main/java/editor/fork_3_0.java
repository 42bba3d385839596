package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.get_pid_0_0;

/**
 * Forks a process that runs b, e and f on the term (see ForkedWork) and yields (process, term),
 * where the process is what waitpid waits for. The runtime runs a fork's work in this process, so
 * the work has ended when this returns, and a failure of it fails this strategy.
 */
public class fork_3_0 extends Strategy
{
  public static fork_3_0 instance = new fork_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy b, Strategy e, Strategy f)
  {
    context.push("fork_3_0");
    ForkedWork work = new ForkedWork();
    work.b = b;
    work.e = e;
    work.f = f;
    IStrategoTerm process = get_pid_0_0.instance.invoke(context, term);
    if(process != null && fork_and_wait_1_0.instance.invoke(context, term, work) != null)
    {
      context.popOnSuccess();
      return context.getFactory().makeTuple(process, term);
    }
    context.popOnFailure();
    return null;
  }
}
