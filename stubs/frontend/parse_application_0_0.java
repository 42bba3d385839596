// Stand-in for the front end of the application language (its parser): reads an application's
// source file and gives the AST of its entity declarations. Other definitions are passed over.
package frontend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * File name -> Application(name, definitions). Definitions:
 * <pre>
 *   entity E { members }            EntityNoSuper("E", [properties])
 *   entity E : S { members }        Entity("E", "S", [properties])
 *   session s { members }           SessionEntity("s", [properties], [])
 * </pre>
 * A property line "name :: Sort", "name -> Sort" or "name &lt;&gt; Sort" (kind Simple(), Ref(),
 * Comp()) gives PropertyNoAnno(name, kind, sort), or Property(name, kind, sort, [annotations])
 * with "(a, b, ...)" after the sort. Sorts: SimpleSort("T"), GenericSort("Set", [sorts]).
 * Annotations: inverse = E.p gives InverseAnno("E", "p"), collation = c CollationAnno("c"),
 * index IndexAnno(), other n = v SingleParamAnno("n", "v"), other n SimpleAnno("n"). Any other
 * definition or member is skipped: the rest of its line, or up to the end of a brace block that
 * opens on it. Fails when the file cannot be read or an entity is malformed.
 */
public class parse_application_0_0 extends Strategy {
  public static parse_application_0_0 instance = new parse_application_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    try {
      String text = Files.readString(context.resolve(((IStrategoString) term).stringValue()).toPath(), StandardCharsets.UTF_8);
      return new Parser(context.getFactory(), text).application();
    } catch (IOException | IllegalStateException e) {
      return null;
    }
  }

  private static final class Parser {
    private final ITermFactory factory;
    private final List<String> tokens = new ArrayList<>();
    private final List<Integer> lines = new ArrayList<>();
    private int at;

    Parser(ITermFactory factory, String text) {
      this.factory = factory;
      int line = 1;
      for (int i = 0; i < text.length();) {
        char c = text.charAt(i);
        int start = i;
        if (c == '\n') {
          line++;
          i++;
        } else if (Character.isWhitespace(c)) {
          i++;
        } else if (text.startsWith("//", i)) {
          while (i < text.length() && text.charAt(i) != '\n')
            i++;
        } else if (text.startsWith("/*", i)) {
          int end = text.indexOf("*/", i + 2);
          end = end < 0 ? text.length() : end + 2;
          for (; i < end; i++)
            if (text.charAt(i) == '\n')
              line++;
        } else {
          if (Character.isLetterOrDigit(c) || c == '_') {
            while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_'))
              i++;
          } else if (c == '"') {
            for (i++; i < text.length() && text.charAt(i) != '"' && text.charAt(i) != '\n'; i++)
              if (text.charAt(i) == '\\')
                i++;
            i = Math.min(i + 1, text.length());
          } else if (text.startsWith("::", i) || text.startsWith("->", i) || text.startsWith("<>", i)) {
            i += 2;
          } else {
            i++;
          }
          tokens.add(text.substring(start, i));
          lines.add(line);
        }
      }
    }

    IStrategoTerm application() {
      String name = "";
      List<IStrategoTerm> definitions = new ArrayList<>();
      while (at < tokens.size()) {
        String keyword = tokens.get(at);
        if ((keyword.equals("application") || keyword.equals("module")) && at + 1 < tokens.size()) {
          name = tokens.get(at + 1);
          skip();
        } else if (keyword.equals("entity") || keyword.equals("session")) {
          definitions.add(entity());
        } else {
          int before = at;
          skip();
          if (at == before)
            at++;
        }
      }
      return appl("Application", string(name), list(definitions));
    }

    private IStrategoTerm entity() {
      boolean session = next().equals("session");
      String name = identifier();
      String superName = null;
      if (!session && peek(":")) {
        at++;
        superName = identifier();
      }
      expect("{");
      List<IStrategoTerm> properties = new ArrayList<>();
      while (!peek("}")) {
        if (at >= tokens.size())
          throw new IllegalStateException("entity " + name + " is not closed");
        if (at + 1 < tokens.size() && (tokens.get(at + 1).equals("::") || tokens.get(at + 1).equals("->") || tokens.get(at + 1).equals("<>")))
          properties.add(property());
        else
          skip();
      }
      at++;
      IStrategoTerm props = list(properties);
      if (session)
        return appl("SessionEntity", string(name), props, factory.makeList());
      return superName == null ? appl("EntityNoSuper", string(name), props) : appl("Entity", string(name), string(superName), props);
    }

    private IStrategoTerm property() {
      int line = lines.get(at);
      String name = identifier();
      String kind = next();
      IStrategoTerm sort = sort();
      List<IStrategoTerm> annotations = null;
      if (peek("(") && lines.get(at) == line) {
        at++;
        annotations = new ArrayList<>();
        do
          annotations.add(annotation());
        while (accept(","));
        expect(")");
      }
      // anything else on the line (e.g. an initial value) is passed over
      if (at < tokens.size() && lines.get(at) == line && !peek("}"))
        skip();
      IStrategoTerm kindTerm = appl(kind.equals("::") ? "Simple" : kind.equals("->") ? "Ref" : "Comp");
      return annotations == null ? appl("PropertyNoAnno", string(name), kindTerm, sort)
          : appl("Property", string(name), kindTerm, sort, list(annotations));
    }

    private IStrategoTerm sort() {
      String name = identifier();
      if (!accept("<"))
        return appl("SimpleSort", string(name));
      List<IStrategoTerm> arguments = new ArrayList<>();
      do
        arguments.add(sort());
      while (accept(","));
      expect(">");
      return appl("GenericSort", string(name), list(arguments));
    }

    private IStrategoTerm annotation() {
      String name = identifier();
      if (!accept("="))
        return name.equals("index") ? appl("IndexAnno") : appl("SimpleAnno", string(name));
      String value = next();
      if (name.equals("inverse")) {
        expect(".");
        return appl("InverseAnno", string(value), string(identifier()));
      }
      if (value.startsWith("\""))
        value = value.substring(1, value.length() - 1);
      return name.equals("collation") ? appl("CollationAnno", string(value)) : appl("SingleParamAnno", string(name), string(value));
    }

    /** Passes over the rest of the current line, and on to the end of a brace block opened on it. */
    private void skip() {
      int line = lines.get(at);
      int depth = 0;
      while (at < tokens.size() && (depth > 0 || lines.get(at) == line)) {
        String token = tokens.get(at);
        if (token.equals("}") && depth == 0)
          return;
        depth += token.equals("{") ? 1 : token.equals("}") ? -1 : 0;
        at++;
      }
    }

    private String next() {
      if (at >= tokens.size())
        throw new IllegalStateException("unexpected end of file");
      return tokens.get(at++);
    }

    private String identifier() {
      String token = next();
      if (!Character.isLetterOrDigit(token.charAt(0)) && token.charAt(0) != '_')
        throw new IllegalStateException("name expected at line " + lines.get(at - 1) + ", found " + token);
      return token;
    }

    private boolean peek(String token) {
      return at < tokens.size() && tokens.get(at).equals(token);
    }

    private boolean accept(String token) {
      if (!peek(token))
        return false;
      at++;
      return true;
    }

    private void expect(String token) {
      if (!accept(token))
        throw new IllegalStateException(token + " expected at line " + (at < tokens.size() ? lines.get(at) : lines.get(at - 1)));
    }

    private IStrategoTerm list(List<IStrategoTerm> elements) {
      return factory.makeList(elements.toArray(new IStrategoTerm[0]));
    }

    private IStrategoTerm string(String value) {
      return factory.makeString(value);
    }

    private IStrategoTerm appl(String constructor, IStrategoTerm... kids) {
      return factory.makeAppl(factory.makeConstructor(constructor, kids.length), kids);
    }
  }
}
