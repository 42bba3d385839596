package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the tables that init$Gterm$Database_0_0 loaded, as the application's object-relational
 * layer lays them out, into the objects of the data model: ModelDatabase(database, cache,
 * Model([TypeBundle(type, [type(id, [att(value), ...])])])).
 * <ul>
 * <li>A table with a const86 column holds the objects of a type and of its sub types, one a row:
 * the const86 value is the object's type, the const45 value its id, and each other column but
 * const87 an attribute, named by the column name after its first const89 (`_name` and
 * `Owner_name` both hold name).</li>
 * <li>A table Owner_name_Type holds a plural attribute name: each row (owner id, value[, index])
 * adds name(value) to the owner, in the order of the index when there is one.</li>
 * </ul>
 * Other tables are left out. Fails on any other term.
 */
public class flatten_hibernate_database_0_0 extends Strategy
{
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("flatten_hibernate_database_0_0");
    IStrategoTerm model = term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor() ? term.getSubterm(2) : null;
    if(model == null || model.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)model).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    String separator = text(editor_2.const89);
    // objects by type, and the attributes of each object by its id
    Map<String, List<String>> idsByType = new LinkedHashMap<>();
    Map<String, List<IStrategoTerm>> attsById = new LinkedHashMap<>();
    List<IStrategoTerm> joinTables = new ArrayList<>();
    for(IStrategoTerm table : model.getSubterm(0).getAllSubterms())
    {
      IStrategoTerm[] rows = table.getSubterm(1).getAllSubterms();
      if(rows.length == 0 || get$Att_0_1.instance.invoke(context, rows[0], editor_2.const86) == null)
      {
        joinTables.add(table);
        continue;
      }
      for(IStrategoTerm row : rows)
      {
        IStrategoTerm typeTerm = get$Att_0_1.instance.invoke(context, row, editor_2.const86);
        IStrategoTerm idTerm = get$Att_0_1.instance.invoke(context, row, editor_2.const45);
        if(typeTerm == null || idTerm == null)
          continue;
        String type = text(typeTerm);
        String id = text(idTerm);
        List<IStrategoTerm> atts = new ArrayList<>();
        for(IStrategoTerm cell : row.getSubterm(1).getAllSubterms())
        {
          String column = ((IStrategoAppl)cell).getConstructor().getName();
          if(!column.equals(text(editor_2.const86)) && !column.equals(text(editor_2.const45)) && !column.equals(text(editor_2.const87)))
            atts.add(factory.makeAppl(factory.makeConstructor(column.substring(column.indexOf(separator) + 1), 1), cell.getSubterm(0)));
        }
        idsByType.computeIfAbsent(type, key -> new ArrayList<>()).add(id);
        attsById.put(id, atts);
      }
    }
    for(IStrategoTerm table : joinTables)
    {
      String name = text(table.getSubterm(0));
      int first = name.indexOf(separator);
      int last = name.lastIndexOf(separator);
      if(first <= 0 || last <= first + 1)
        continue;
      IStrategoTerm[] rows = table.getSubterm(1).getAllSubterms();
      java.util.Arrays.sort(rows, (a, b) -> Long.compare(index(a), index(b)));
      for(IStrategoTerm row : rows)
      {
        IStrategoTerm[] cells = row.getSubterm(1).getAllSubterms();
        List<IStrategoTerm> owner = cells.length < 2 ? null : attsById.get(text(cells[0].getSubterm(0)));
        if(owner != null)
          owner.add(factory.makeAppl(factory.makeConstructor(name.substring(first + 1, last), 1), cells[1].getSubterm(0)));
      }
    }
    List<IStrategoTerm> bundles = new ArrayList<>();
    for(Map.Entry<String, List<String>> type : idsByType.entrySet())
    {
      List<IStrategoTerm> objects = new ArrayList<>();
      for(String id : type.getValue())
        objects.add(factory.makeAppl(factory.makeConstructor(type.getKey(), 2), factory.makeString(id), factory.makeList(attsById.get(id).toArray(new IStrategoTerm[0]))));
      bundles.add(factory.makeAppl(editor_2._consTypeBundle_2, factory.makeString(type.getKey()), factory.makeList(objects.toArray(new IStrategoTerm[0]))));
    }
    model = factory.makeAppl(editor_2._consModel_1, factory.makeList(bundles.toArray(new IStrategoTerm[0])));
    context.popOnSuccess();
    return factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), model);
  }

  private static String text(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)term).stringValue() : String.valueOf(term);
  }

  /** The index column of a row of a plural attribute's table, 0 when it has none. */
  private static long index(IStrategoTerm row)
  {
    IStrategoTerm[] cells = row.getSubterm(1).getAllSubterms();
    try
    {
      return cells.length > 2 ? Long.parseLong(text(cells[2].getSubterm(0))) : 0;
    }
    catch(NumberFormatException e)
    {
      return 0;
    }
  }
}
