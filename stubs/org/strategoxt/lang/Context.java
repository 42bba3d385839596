// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/** The state of one run: the term factory, the stack of strategy frames, the working directory. */
public class Context {
  private final TermFactory factory = new TermFactory();
  private final Deque<String> frames = new ArrayDeque<>();
  private final File workingDirectory;
  private final Map<Class<?>, Object> libraryState = new HashMap<>();

  public Context() {
    this(new File(System.getProperty("user.dir")));
  }

  public Context(File workingDirectory) {
    this.workingDirectory = workingDirectory.getAbsoluteFile();
  }

  public ITermFactory getFactory() {
    return factory;
  }

  /** A relative file name against the working directory. */
  public File resolve(String fileName) {
    File file = new File(fileName);
    return file.isAbsolute() ? file : new File(workingDirectory, fileName);
  }

  public File getWorkingDirectory() {
    return workingDirectory;
  }

  /** The state that one part of the library keeps for this context, made on first use. */
  @SuppressWarnings("unchecked")
  public synchronized <T> T getLibraryState(Class<T> kind, Supplier<T> create) {
    return (T) libraryState.computeIfAbsent(kind, key -> create.get());
  }

  public void push(String frame) {
    frames.push(frame);
  }

  public void popOnSuccess() {
    frames.pop();
  }

  public void popOnFailure() {
    frames.pop();
  }

  /**
   * Only four SSL primitives are served in this stub, and any other name throws
   * UnsupportedOperationException, unlike the Stratego/XT runtime, which supplies the whole
   * standard library of primitives through this call.
   */
  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] strategies, IStrategoTerm[] terms) {
    switch (name) {
      case "SSL_get_arguments":
        return getArguments(terms[0]);
      case "SSL_get_constructor":
        return getConstructor(terms[0]);
      case "SSL_mkterm":
        return makeTerm(terms[0], terms[1]);
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoList names = factory.makeList();
        for (String frame : (Iterable<String>) frames::descendingIterator)
          names = factory.makeListCons(factory.makeString(frame), names);
        return names;
      }
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  private IStrategoTerm getArguments(IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.LIST)
      return factory.annotateTerm(term, factory.makeList());
    return factory.makeList(term.getAllSubterms());
  }

  private IStrategoTerm getConstructor(IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      default:
        return term;
    }
  }

  private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments) {
    if (arguments.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = arguments.getAllSubterms();
    switch (constructor.getTermType()) {
      case IStrategoTerm.STRING: {
        String name = ((IStrategoString) constructor).stringValue();
        return name.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
      }
      case IStrategoTerm.LIST:
        return factory.makeList(kids);
      case IStrategoTerm.INT:
      case IStrategoTerm.REAL:
        return kids.length == 0 ? constructor : null;
      default:
        return null;
    }
  }
}
