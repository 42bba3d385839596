// Stand-in for the Stratego/XT Java runtime (stratego_lib): get-lines splits a string into its lines, without the line ends ("\n" or "\r\n").
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy {
  public static get_lines_0_0 instance = new get_lines_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    String text = ((IStrategoString) term).stringValue();
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> lines = new ArrayList<>();
    int start = 0;
    while (start < text.length()) {
      int end = text.indexOf('\n', start);
      // a last line without a line end still counts; a final line end opens no empty line
      int next = end < 0 ? text.length() : end + 1;
      if (end < 0)
        end = text.length();
      if (end > start && text.charAt(end - 1) == '\r')
        end--;
      lines.add(factory.makeString(text.substring(start, end)));
      start = next;
    }
    return factory.makeList(lines.toArray(new IStrategoTerm[0]));
  }
}
