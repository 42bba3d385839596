package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL string on the JDBCDatabase whose url, database name, user and password are bound in
 * g_75, h_75, i_75 and j_75. A query yields its rows as a list of rows, each a list of cell strings
 * (SQL NULL as const157); a statement without rows yields []. Fails when the connection or the
 * statement fails. Each byte the database holds is one char of a cell string, both ways (ISO-8859-1
 * on a connection whose character set is binary), so that binary ids and text come back unchanged.
 */
final class lifted109 extends Strategy
{
  TermReference g_75;
  TermReference h_75;
  TermReference i_75;
  TermReference j_75;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(g_75.value == null || h_75.value == null || i_75.value == null || j_75.value == null)
      return null;
    if(!isString(term) || !isString(g_75.value) || !isString(h_75.value) || !isString(i_75.value) || !isString(j_75.value))
      return null;
    Properties settings = new Properties();
    settings.setProperty("user", text(i_75.value));
    settings.setProperty("password", text(j_75.value));
    // the schema text holds several statements in one string, as a client script does
    settings.setProperty("allowMultiQueries", "true");
    settings.setProperty("characterEncoding", "ISO-8859-1");
    try(Connection connection = DriverManager.getConnection(text(g_75.value), settings);
        Statement statement = connection.createStatement())
    {
      connection.setCatalog(text(h_75.value));
      statement.execute("SET NAMES binary");
      List<IStrategoTerm> rows = new ArrayList<>();
      if(statement.execute(text(term)))
      {
        try(ResultSet results = statement.getResultSet())
        {
          int columns = results.getMetaData().getColumnCount();
          while(results.next())
          {
            IStrategoTerm[] cells = new IStrategoTerm[columns];
            for(int column = 1; column <= columns; column++)
            {
              String cell = results.getString(column);
              cells[column - 1] = cell == null ? editor_2.const157 : termFactory.makeString(cell);
            }
            rows.add(termFactory.makeList(cells));
          }
        }
      }
      return termFactory.makeList(rows.toArray(new IStrategoTerm[0]));
    }
    catch(SQLException e)
    {
      return null;
    }
  }

  private static boolean isString(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.STRING;
  }

  private static String text(IStrategoTerm term)
  {
    return ((IStrategoString)term).stringValue();
  }
}
