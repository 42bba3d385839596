// Stand-in for the Stratego/XT Java runtime (stratego_lib): read-from-stream reads one term written as ATerm text, Stream(n) -> term.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy {
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    InputStream in = fopen_0_0.Streams.of(context).input(term);
    if (in == null)
      return null;
    try {
      // the rest of the stream holds the term
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      return context.getFactory().parseFromString(text);
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }
}
