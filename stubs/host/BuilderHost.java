// Stand-in for the IDE host that loads this plug-in: it does the host's part for one builder run,
// no more. The IDE's parser is not rebuilt: the file's AST comes as ATerm text in a file.
package host;

import editor.editor_2;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Usage: BuilderHost BUILDER PROJECT-DIR FILE-PATH AST-FILE [TERM-ARGUMENT]
 *
 * BUILDER is editor-migrate, editor-wdl2schema, editor-wdldm2m3, editor-report or editor;
 * FILE-PATH is the edited file's path in the project; AST-FILE holds its AST as ATerm text;
 * editor-report takes TERM-ARGUMENT, ATerm text. Exits 1 when the builder fails.
 */
public class BuilderHost {
  public static void main(String[] args) throws Exception {
    if (args.length < 4 || args[0].equals("editor-report") != (args.length == 5)) {
      System.err.println("usage: BuilderHost BUILDER PROJECT-DIR FILE-PATH AST-FILE [TERM-ARGUMENT]");
      System.exit(2);
    }
    Context context = new Context(new File(args[1]));
    String written;
    try {
      written = run(context, args[0], args[2], Files.readString(new File(args[3]).toPath()), args.length > 4 ? args[4] : null);
    } catch (ClassNotFoundException e) {
      System.err.println(args[0] + ": no such builder in this build");
      System.exit(2);
      return;
    }
    if (written == null) {
      System.err.println(args[0] + " failed");
      System.exit(1);
    }
    if (!written.isEmpty())
      System.out.println(written);
  }

  /**
   * Runs one builder as the IDE does and writes its (file name, content) result. Gives the name
   * of the file written, "" when the result is no such pair, or null when the builder fails.
   */
  public static String run(Context context, String builder, String filePath, String astText, String termArgument)
      throws Exception {
    editor_2.init(context);
    ITermFactory factory = context.getFactory();
    IStrategoTerm ast = factory.parseFromString(astText);
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(filePath),
        factory.makeString(context.getWorkingDirectory().getPath()));
    String className = "editor." + builder.replace('-', '_') + (termArgument == null ? "_0_0" : "_0_1");
    Strategy strategy = (Strategy) Class.forName(className).getField("instance").get(null);
    IStrategoTerm result;
    try {
      result = termArgument == null ? strategy.invoke(context, input)
          : strategy.invoke(context, input, factory.parseFromString(termArgument));
    } catch (StrategoExit exit) {
      return null;
    }
    if (result == null)
      return null;
    if (result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2
        || result.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return "";
    String fileName = ((IStrategoString) result.getSubterm(0)).stringValue();
    IStrategoTerm content = result.getSubterm(1);
    String text = content.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) content).stringValue() : content.toString();
    File file = context.resolve(fileName);
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return fileName;
  }
}
