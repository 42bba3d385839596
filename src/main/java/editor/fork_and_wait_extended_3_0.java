package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

/**
 * Forks a process that runs b, e and f on the term (see ForkedWork), waits for it and yields the
 * term. Fails when the process does not end well.
 */
public class fork_and_wait_extended_3_0 extends Strategy
{
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy b, Strategy e, Strategy f)
  {
    context.push("fork_and_wait_extended_3_0");
    ForkedWork work = new ForkedWork();
    work.b = b;
    work.e = e;
    work.f = f;
    term = fork_and_wait_1_0.instance.invoke(context, term, work);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
