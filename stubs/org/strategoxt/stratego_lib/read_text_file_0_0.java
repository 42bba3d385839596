// Stand-in for the Stratego/XT Java runtime (stratego_lib): read-text-file gives the whole text of a file (UTF-8) as a string.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy {
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    try {
      byte[] bytes = Files.readAllBytes(context.resolve(((IStrategoString) term).stringValue()).toPath());
      return context.getFactory().makeString(new String(bytes, StandardCharsets.UTF_8));
    } catch (IOException e) {
      return null;
    }
  }
}
