/*
 * Runs the table query constCons19, keeps the tables that lifted1134 accepts, then for each table
 * issues SHOW COLUMNS and SELECT * and pairs each row value with the column name at the same
 * position. A failure at any table discards all bundles built so far.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Loads the tables of the database of a ModelDatabase(database, cache, _) into its third place as a
 * generic term Model([TypeBundle(table, rows)]): the i-th row of a table is table("i",
 * [column(value), ...]), with a column that holds NULL (const157) left out. Fails when a query
 * fails.
 */
public class init$Gterm$Database_0_0 extends Strategy
{
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("initGtermDatabase_0_0");
    IStrategoTerm tables = null;
    // The assignments sit inside the condition, so each query runs only when the previous step
    // succeeded.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
       && (tables = execute$Query_0_1.instance.invoke(context, term, editor_2.constCons19)) != null
       && (tables = filter_1_0.instance.invoke(context, tables, lifted1134.instance)) != null)
    {
      List<IStrategoTerm> bundles = new ArrayList<>();
      for(IStrategoTerm table : tables.getAllSubterms())
      {
        // Assumes each remaining entry is a string table name.
        String name = ((IStrategoString)table).stringValue();
        IStrategoTerm columns = execute$Query_0_1.instance.invoke(context, term, factory.makeString("SHOW COLUMNS FROM `" + name + "`;"));
        // SELECT runs only after SHOW COLUMNS succeeded; either failing fails the whole load.
        IStrategoTerm rows = columns == null ? null : execute$Query_0_1.instance.invoke(context, term, factory.makeString("SELECT * FROM `" + name + "`;"));
        if(rows == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoConstructor rowConstructor = factory.makeConstructor(name, 2);
        List<IStrategoTerm> objects = new ArrayList<>();
        for(IStrategoTerm row : rows.getAllSubterms())
        {
          List<IStrategoTerm> cells = new ArrayList<>();
          // Column index i names the cell by the head of the i-th SHOW COLUMNS entry; NULL cells
          // are skipped, so with columns id, email, age the row ("a", NULL, 5) gives [id("a"),
          // age(5)].
          for(int column = 0; column < row.getSubtermCount(); column++)
            if(!row.getSubterm(column).match(editor_2.const157))
              cells.add(factory.makeAppl(factory.makeConstructor(((IStrategoString)((IStrategoList)columns.getSubterm(column)).head()).stringValue(), 1), row.getSubterm(column)));
          // The id is the size before adding plus one, so rows are numbered "1", "2", … in query
          // order.
          objects.add(factory.makeAppl(rowConstructor, factory.makeString(String.valueOf(objects.size() + 1)), factory.makeList(cells.toArray(new IStrategoTerm[0]))));
        }
        bundles.add(factory.makeAppl(editor_2._consTypeBundle_2, table, factory.makeList(objects.toArray(new IStrategoTerm[0]))));
      }
      // Keeps the database and cache, and replaces only the third subterm.
      term = factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), factory.makeAppl(editor_2._consModel_1, factory.makeList(bundles.toArray(new IStrategoTerm[0]))));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
