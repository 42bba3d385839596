// Stand-in for the Stratego/XT Java runtime (stratego_lib): execvp runs a program in place of the current (forked) process: (program, [arg, ...]) ends the run with the program's exit status.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class execvp_0_0 extends Strategy {
  public static execvp_0_0 instance = new execvp_0_0();

  /**
   * Java cannot replace its own process image, so the program runs as a child process and, like
   * the replaced process, never returns: its exit status is raised as StrategoExit (caught by
   * fork_and_wait). Fails, as a failed exec does, when the arguments are not strings or the
   * program cannot be started.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    String program = fopen_0_0.Streams.string(term.getSubterm(0));
    IStrategoTerm args = term.getSubterm(1);
    if (program == null || args.getTermType() != IStrategoTerm.LIST)
      return null;
    List<String> command = new ArrayList<>();
    // a name with a slash is a path, relative to the working directory; others are looked up in PATH
    command.add(program.contains("/") ? context.resolve(program).getPath() : program);
    for (IStrategoTerm arg : args.getAllSubterms()) {
      String text = fopen_0_0.Streams.string(arg);
      if (text == null)
        return null;
      command.add(text);
    }
    int status;
    Process process;
    try {
      System.out.flush();
      System.err.flush();
      process = new ProcessBuilder(command).directory(context.getWorkingDirectory()).inheritIO().start();
    } catch (IOException e) {
      return null;
    }
    try {
      status = process.waitFor();
    } catch (InterruptedException e) {
      process.destroy();
      Thread.currentThread().interrupt();
      return null;
    }
    throw new StrategoExit(status);
  }
}
