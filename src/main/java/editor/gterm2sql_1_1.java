package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Writes the objects of a ModelDatabase(database, cache, Model(bundles)) back as SQL for the data
 * model MM(types): each attribute gets Owner and SourceTypeName of the type that declares it, and
 * each sub type is then merged into its super type (inline$Sub$Types_0_1), as
 * the object-relational layer keeps a type and its sub types in one table, and then
 * generate$Sql$Per$Type_1_1 hands every insert of every object to s. Yields the term unchanged;
 * fails when generating fails.
 */
public class gterm2sql_1_1 extends Strategy
{
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("gterm2sql_1_1");
    IStrategoTerm objects = term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor() ? term.getSubterm(2) : term;
    // each attribute names the type that declares it under its name in model, as in the schema:
    // Owner derived anew (an Owner kept from before a type's rename names the old type) and
    // SourceTypeName
    IStrategoTerm tables = desugar$M3_0_0.instance.invoke(context, topdown_1_0.instance.invoke(context, model, lifted1140.instance));
    if(tables != null)
      tables = m32schema_string_0_0.sourceTypeNames(context, tables);
    // merge a sub type that no other type extends, until none is left
    for(IStrategoTerm subtype = tables == null ? null : m32schema_string_0_0.leafSubtype(context, tables); tables != null && subtype != null; subtype = m32schema_string_0_0.leafSubtype(context, tables))
      tables = inline$Sub$Types_0_1.instance.invoke(context, tables, subtype);
    if(tables != null && tables.getSubtermCount() == 1)
    {
      List<IStrategoTerm> pairs = new ArrayList<>();
      for(IStrategoTerm type : tables.getSubterm(0).getAllSubterms())
        pairs.add(factory.makeTuple(type, objects));
      GenerateSqlPerType generate = new GenerateSqlPerType();
      generate.strategy = s;
      generate.type = new TermReference(model);
      if(map_1_0.instance.invoke(context, factory.makeList(pairs.toArray(new IStrategoTerm[0])), generate) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
