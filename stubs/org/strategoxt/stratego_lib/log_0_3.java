// Stand-in for the Stratego/XT Java runtime (stratego_lib): log(|severity, msg, term) writes a message and a term to standard error.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  private static final String[] LEVELS = {"critical", "error", "warning", "notice", "info", "debug"};

  /** Writes "[ level ] msg: term"; keeps the current term, fails on an unknown severity. */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm logged) {
    String level = levelName(severity);
    if (level == null)
      return null;
    write(level, text(msg) + ": " + logged);
    return term;
  }

  /** The level of Critical(), Error(), ... (or the same names as strings), or null. */
  static String levelName(IStrategoTerm severity) {
    String name;
    if (severity.getTermType() == IStrategoTerm.APPL && severity.getSubtermCount() == 0)
      name = ((IStrategoAppl) severity).getConstructor().getName();
    else if (severity.getTermType() == IStrategoTerm.STRING)
      name = ((IStrategoString) severity).stringValue();
    else
      return null;
    for (String level : LEVELS)
      if (level.equalsIgnoreCase(name))
        return level;
    return null;
  }

  /** One log line on standard error. */
  static void write(String level, String message) {
    System.err.println("[ " + level + " ] " + message);
    System.err.flush();
  }

  /** A string as its characters, any other term as ATerm text. */
  static String text(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
  }

  /** The stack frame names, one a line, as report-failure prints them. */
  static void writeFrames(IStrategoTerm frames) {
    if (frames.getTermType() == IStrategoTerm.LIST) {
      for (IStrategoList rest = (IStrategoList) frames; !rest.isEmpty(); rest = rest.tail())
        System.err.println("\t" + text(rest.head()));
    } else {
      System.err.println("\t" + text(frames));
    }
    System.err.flush();
  }
}
