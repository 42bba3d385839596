// Stand-in for the Stratego/XT Java runtime (stratego_lib): dirname gives the directory part of a path, as POSIX dirname does ("a/b" -> "a", "a" -> ".", "/a" -> "/").
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy {
  public static dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.getFactory().makeString(dirname(((IStrategoString) term).stringValue()));
  }

  private static String dirname(String path) {
    String trimmed = stripTrailingSlashes(path);
    if (trimmed.isEmpty())
      return path.isEmpty() ? "." : "/";
    int slash = trimmed.lastIndexOf('/');
    if (slash < 0)
      return ".";
    String parent = stripTrailingSlashes(trimmed.substring(0, slash));
    return parent.isEmpty() ? "/" : parent;
  }

  private static String stripTrailingSlashes(String path) {
    int end = path.length();
    while (end > 0 && path.charAt(end - 1) == '/')
      end--;
    return path.substring(0, end);
  }
}
