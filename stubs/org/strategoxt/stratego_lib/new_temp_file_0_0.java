// Stand-in for the Stratego/XT Java runtime (stratego_lib): new-temp-file makes a new empty file with a unique name in the system's temp directory: -> (name, Stream(n)) opened for writing.
package org.strategoxt.stratego_lib;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  /** The current term is ignored. Fails when no file can be made. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      File file = File.createTempFile("StrategoXT", "");
      IStrategoTerm stream = fopen_0_0.Streams.of(context).add(context.getFactory(), new BufferedOutputStream(new FileOutputStream(file)));
      return context.getFactory().makeTuple(context.getFactory().makeString(file.getPath()), stream);
    } catch (IOException e) {
      return null;
    }
  }
}
