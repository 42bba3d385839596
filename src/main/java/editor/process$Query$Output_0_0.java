package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

/**
 * Reads the text that the command-line client wrote for a script of execute$Sqls_0_1 into the form
 * the JDBC path gives: a list with the rows of each statement, each row a list of cell strings.
 * The client writes rows as lines of tab-separated cells, with a backslash before a backslash, tab,
 * newline or carriage return in a cell; the line of twelve backticks that the script selects
 * between two statements (const273) ends the rows of one statement. Empty lines are skipped.
 * Fails when the text is no string.
 */
public class process$Query$Output_0_0 extends Strategy
{
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("processQueryOutput_0_0");
    CharacterSeparator tab = new CharacterSeparator();
    tab.character = new TermReference(termFactory.makeInt(9));
    List<IStrategoTerm> outputs = new ArrayList<>();
    List<IStrategoTerm> rows = new ArrayList<>();
    term = get_lines_0_0.instance.invoke(context, term);
    failed:
    if(term != null)
    {
      // line by line, so that no strategy recurses over more than one line
      for(IStrategoTerm line : term.getAllSubterms())
      {
        IStrategoTerm characters = explode_string_0_0.instance.invoke(context, line);
        IStrategoTerm parts = string_tokenize_backtick_0_0.instance.invoke(context, characters);
        if(parts == null)
          break failed;
        if(parts.getSubtermCount() > 1)
        {
          outputs.add(termFactory.makeList(rows.toArray(new IStrategoTerm[0])));
          rows.clear();
          continue;
        }
        if(((IStrategoList)characters).isEmpty())
          continue;
        IStrategoTerm cells = list_tokenize_keep_empty_1_0.instance.invoke(context, characters, tab);
        if(cells == null)
          break failed;
        List<IStrategoTerm> row = new ArrayList<>();
        for(IStrategoTerm cell : cells.getAllSubterms())
        {
          cell = replace$Escapes_0_0.instance.invoke(context, cell);
          if(cell == null || (cell = implode_string_0_0.instance.invoke(context, cell)) == null)
            break failed;
          row.add(cell);
        }
        rows.add(termFactory.makeList(row.toArray(new IStrategoTerm[0])));
      }
      outputs.add(termFactory.makeList(rows.toArray(new IStrategoTerm[0])));
      context.popOnSuccess();
      return termFactory.makeList(outputs.toArray(new IStrategoTerm[0]));
    }
    context.popOnFailure();
    return null;
  }
}
