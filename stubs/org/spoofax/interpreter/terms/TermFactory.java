// Stand-in for the Stratego/XT Java runtime (terms): makes terms and reads them from ATerm text.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermFactory implements ITermFactory {
  private static final IStrategoList EMPTY_LIST = StrategoTerm.EMPTY_LIST;
  private static final Map<String, IStrategoConstructor> constructors = new HashMap<>();

  /** Constructors are shared by all factories, so that they compare with ==. */
  public IStrategoConstructor makeConstructor(String name, int arity) {
    synchronized (constructors) {
      return constructors.computeIfAbsent(name + "/" + arity, key -> new StrategoTerm.Constructor(name, arity));
    }
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids) {
    return new StrategoTerm.Appl(constructor, kids.clone(), EMPTY_LIST);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... kids) {
    return new StrategoTerm.Tuple(kids.clone(), EMPTY_LIST);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList list = EMPTY_LIST;
    for (int i = elements.length - 1; i >= 0; i--)
      list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeList(List<IStrategoTerm> elements) {
    return makeList(elements.toArray(new IStrategoTerm[0]));
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new StrategoTerm.ListTerm(head, tail, EMPTY_LIST);
  }

  public IStrategoString makeString(String value) {
    return new StrategoTerm.StringTerm(value, EMPTY_LIST);
  }

  public IStrategoInt makeInt(int value) {
    return new StrategoTerm.IntTerm(value, EMPTY_LIST);
  }

  public IStrategoReal makeReal(double value) {
    return new StrategoTerm.RealTerm(value, EMPTY_LIST);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    return ((StrategoTerm) term).withAnnotations(annotations == null ? EMPTY_LIST : annotations);
  }

  public IStrategoTerm parseFromString(String text) {
    Parser parser = new Parser(text);
    IStrategoTerm term = parser.term();
    parser.skipSpace();
    if (parser.at < text.length())
      throw parser.error("end of text");
    return term;
  }

  private final class Parser {
    final String text;
    int at;

    Parser(String text) {
      this.text = text;
    }

    IllegalArgumentException error(String expected) {
      return new IllegalArgumentException("ATerm text: " + expected + " expected at " + at);
    }

    void skipSpace() {
      while (at < text.length() && Character.isWhitespace(text.charAt(at)))
        at++;
    }

    boolean accept(char c) {
      skipSpace();
      if (at < text.length() && text.charAt(at) == c) {
        at++;
        return true;
      }
      return false;
    }

    void expect(char c) {
      if (!accept(c))
        throw error("'" + c + "'");
    }

    List<IStrategoTerm> terms(char close) {
      List<IStrategoTerm> terms = new ArrayList<>();
      if (accept(close))
        return terms;
      do
        terms.add(term());
      while (accept(','));
      expect(close);
      return terms;
    }

    IStrategoTerm term() {
      skipSpace();
      if (at >= text.length())
        throw error("a term");
      char c = text.charAt(at);
      IStrategoTerm term;
      if (c == '"') {
        term = makeString(string());
      } else if (c == '[') {
        at++;
        term = makeList(terms(']'));
      } else if (c == '(') {
        at++;
        term = makeTuple(terms(')').toArray(new IStrategoTerm[0]));
      } else if (c == '-' || Character.isDigit(c)) {
        int start = at++;
        while (at < text.length() && (Character.isDigit(text.charAt(at)) || ".eE+-".indexOf(text.charAt(at)) >= 0))
          at++;
        String number = text.substring(start, at);
        term = number.matches("-?\\d+") ? makeInt(Integer.parseInt(number)) : makeReal(Double.parseDouble(number));
      } else if (Character.isLetter(c) || c == '_') {
        int start = at;
        while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || "_-'$".indexOf(text.charAt(at)) >= 0))
          at++;
        String name = text.substring(start, at);
        List<IStrategoTerm> kids = accept('(') ? terms(')') : new ArrayList<>();
        term = makeAppl(makeConstructor(name, kids.size()), kids.toArray(new IStrategoTerm[0]));
      } else {
        // Any other first character is an error in this stub, so a placeholder written as <term>
        // fails here, although the Stratego/XT ATerm reader accepts it.
        throw error("a term");
      }
      if (accept('{'))
        term = annotateTerm(term, makeList(terms('}')));
      return term;
    }

    String string() {
      StringBuilder value = new StringBuilder();
      at++;
      while (true) {
        if (at >= text.length())
          throw error("'\"'");
        char c = text.charAt(at++);
        if (c == '"')
          return value.toString();
        if (c == '\\' && at < text.length()) {
          char escaped = text.charAt(at++);
          value.append(escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped == 'r' ? '\r' : escaped);
        } else {
          value.append(c);
        }
      }
    }
  }
}
