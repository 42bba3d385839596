/*
 * Builds the table's key clauses as one string in three parts: the primary key, then the unique
 * keys from get$Unique$Key$Definitions_0_1, then the index keys. Each part is a chain of Stratego
 * library calls (filter, map, separate_by, concat_strings) in which a null from any step stops the
 * chain. The lifted strategies that need the program read it through a shared TermReference. Every
 * exit pops the context frame pushed at the start, on failure or on success.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

/**
 * The key definitions of the table of Type(Name(n), None(), atts), joined by const216: the primary
 * key over the attributes annotated PrimaryKey() (none without such attributes), the unique keys
 * of get$Unique$Key$Definitions_0_1, then a key for each singular attribute annotated Index, as
 * KEY `index__email` (`_email`). Any other term fails.
 */
public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prog)
  {
    ITermFactory factory = context.getFactory();
    // Wrapped once and handed to both lifted920 and lifted927, which read the program through
    // their fields.
    TermReference progRef = new TermReference(prog);
    context.push("getKeyDefinitions_0_1");
    // Null unless the term has three subterms; the check below reads it only after the constructor
    // test has passed, so that order must stay.
    IStrategoTerm superType = term.getSubtermCount() == 3 ? term.getSubterm(1) : null;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor()
      || superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)superType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm atts = term.getSubterm(2);
    List<IStrategoTerm> keys = new ArrayList<>();
    // the primary key: PRIMARY KEY (`id`)
    if(getfirst_1_0.instance.invoke(context, atts, lifted918.instance) != null)
    {
      // getfirst only tests that some attribute qualifies and its result is dropped; the column
      // list is built again by filtering.
      lifted920 columnName = new lifted920();
      columnName.q_373 = progRef;
      IStrategoTerm columns = filter_1_0.instance.invoke(context, atts, lifted919.instance);
      if(columns != null)
        columns = map_1_0.instance.invoke(context, columns, columnName);
      if(columns != null)
        columns = map_1_0.instance.invoke(context, columns, lifted921.instance);
      if(columns != null)
        columns = separate_by_0_1.instance.invoke(context, columns, editor_2.const24);
      if(columns != null)
        columns = concat_strings_0_0.instance.invoke(context, columns);
      // Puts the joined column names between const222 and the elements of constCons17, then
      // concatenates them into one clause.
      if(columns != null)
        columns = concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const222, factory.makeListCons(columns, (IStrategoList)editor_2.constCons17)));
      if(columns == null)
      {
        context.popOnFailure();
        return null;
      }
      keys.add(columns);
    }
    // Computed whether or not a primary key was found; if it fails, the whole strategy fails
    // below.
    IStrategoTerm unique = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, prog);
    // the keys of the singular attributes with an Index annotation
    lifted927 indexColumn = new lifted927();
    indexColumn.l_375 = progRef;
    IStrategoTerm indexes = filter_1_0.instance.invoke(context, atts, lifted925.instance);
    // The two filters apply lifted925 and then lifted926, so an attribute must pass both to get an
    // index key.
    if(indexes != null)
      indexes = filter_1_0.instance.invoke(context, indexes, lifted926.instance);
    if(indexes != null)
      indexes = map_1_0.instance.invoke(context, indexes, indexColumn);
    if(indexes != null)
      indexes = map_1_0.instance.invoke(context, indexes, lifted928.instance);
    // The primary-key part already failed earlier; a failure here drops any primary key built
    // above.
    if(unique == null || indexes == null)
    {
      context.popOnFailure();
      return null;
    }
    // Assumes both results are lists; this fixes the order primary, unique, index in the joined
    // string.
    keys.addAll(List.of(unique.getAllSubterms()));
    keys.addAll(List.of(indexes.getAllSubterms()));
    term = separate_by_0_1.instance.invoke(context, factory.makeList(keys.toArray(new IStrategoTerm[0])), editor_2.const216);
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
