// Stand-in for the Stratego/XT Java runtime (stratego_lib): fork-and-wait(s) runs s as a child and waits for it; succeeds with the input term when the child ends well.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class fork_and_wait_1_0 extends Strategy {
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  /**
   * Java cannot fork, so s runs in this process. The child's exit status decides: s succeeding or
   * exiting with 0 counts as success, s failing or exiting with another status as failure. The
   * result is the input term, never what s built. Unlike a real child, changes s makes to
   * dynamic rules or open streams are kept.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    int depth = frameDepth(context, term);
    try {
      return s.invoke(context, term) != null ? term : null;
    } catch (StrategoExit exit) {
      // exit skips the pops of the frames the child pushed: drop them as a real child's would go
      for (int frames = frameDepth(context, term) - depth; frames > 0; frames--)
        context.popOnFailure();
      return exit.getValue() == 0 ? term : null;
    }
  }

  private static int frameDepth(Context context, IStrategoTerm term) {
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    return frames instanceof IStrategoList ? ((IStrategoList) frames).size() : 0;
  }
}
