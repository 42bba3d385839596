// Stand-in for the Stratego/XT Java runtime (stratego_lib): fopen opens a file as a stream, (name, mode) -> Stream(n).
package org.strategoxt.stratego_lib;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy {
  public static fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    String name = Streams.string(term.getSubterm(0));
    String mode = Streams.string(term.getSubterm(1));
    if (name == null || mode == null || mode.isEmpty())
      return null;
    try {
      Object stream;
      switch (mode.charAt(0)) {
        case 'r':
          stream = new FileInputStream(context.resolve(name));
          break;
        case 'w':
          stream = new BufferedOutputStream(new FileOutputStream(context.resolve(name), false));
          break;
        case 'a':
          stream = new BufferedOutputStream(new FileOutputStream(context.resolve(name), true));
          break;
        default:
          return null;
      }
      return Streams.of(context).add(context.getFactory(), stream);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * The streams open in one context. A stream is handed out as the term Stream(n); 0, 1 and 2 are
   * standard input, output and error (also accepted as stdin(), stdout(), stderr()).
   */
  static final class Streams {
    private final Map<Integer, Object> open = new HashMap<>();
    private int next = 3;

    Streams() {
      open.put(0, System.in);
      open.put(1, System.out);
      open.put(2, System.err);
    }

    static Streams of(Context context) {
      return context.getLibraryState(Streams.class, Streams::new);
    }

    static String string(IStrategoTerm term) {
      return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : null;
    }

    synchronized IStrategoTerm add(ITermFactory factory, Object stream) {
      int id = next++;
      open.put(id, stream);
      return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(id));
    }

    /** The number of a stream term, or -1 when the term is no stream. */
    static int id(IStrategoTerm term) {
      if (term.getTermType() == IStrategoTerm.INT)
        return ((IStrategoInt) term).intValue();
      if (term.getTermType() != IStrategoTerm.APPL)
        return -1;
      String name = ((IStrategoAppl) term).getConstructor().getName();
      if (name.equals("Stream") && term.getSubtermCount() == 1)
        return id(term.getSubterm(0));
      if (term.getSubtermCount() == 0) {
        switch (name) {
          case "stdin": return 0;
          case "stdout": return 1;
          case "stderr": return 2;
        }
      }
      return -1;
    }

    synchronized InputStream input(IStrategoTerm stream) {
      Object open = this.open.get(id(stream));
      return open instanceof InputStream ? (InputStream) open : null;
    }

    /** Writes text to an output stream; false when the stream is unknown or the write fails. */
    synchronized boolean write(IStrategoTerm stream, String text) {
      Object open = this.open.get(id(stream));
      if (!(open instanceof OutputStream))
        return false;
      OutputStream out = (OutputStream) open;
      try {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        if (out == System.out || out == System.err)
          out.flush();
        return true;
      } catch (IOException e) {
        return false;
      }
    }

    /** Closes a file stream (the standard ones are only flushed); false when it is not open. */
    synchronized boolean close(IStrategoTerm stream) {
      int id = id(stream);
      Object open = this.open.get(id);
      if (open == null)
        return false;
      try {
        if (id <= 2) {
          if (open instanceof OutputStream)
            ((OutputStream) open).flush();
          return true;
        }
        this.open.remove(id);
        ((Closeable) open).close();
        return true;
      } catch (IOException e) {
        return false;
      }
    }
  }
}
