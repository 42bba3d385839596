package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * A string as an SQL string literal: between const27 quotes, with each backslash and quote
 * escaped by a backslash, so that the database reads back the same text. Fails on any other term.
 */
public class string$To$S$Q$L$String_0_0 extends Strategy
{
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("stringToSQLString_0_0");
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      String escaped = ((IStrategoString)term).stringValue().replace("\\", "\\\\").replace("'", "\\'");
      term = factory.makeListCons(editor_2.const27, factory.makeListCons(factory.makeString(escaped), (IStrategoList)editor_2.constCons9));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
