/*
 * Builds a database URL string by joining four parts with concat_strings: const373, the server
 * from webdsl_dbserver_0_0, const195, and the name from webdsl_dbname_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm server = null;
    IStrategoTerm originalTerm = null;
    // The input is kept so that the name lookup starts from the same term the server lookup was
    // given.
    originalTerm = term;
    term = webdsl_dbserver_0_0.instance.invoke(context, term); if(term == null) { context.popOnFailure(); return null; }
    server = term;
    term = originalTerm;
    term = webdsl_dbname_0_0.instance.invoke(context, term); if(term == null) { context.popOnFailure(); return null; }
    // The list is built in this order, so concat_strings joins the parts left to right. A failed
    // name lookup has already failed the whole strategy before this point.
    term = termFactory.makeListCons(editor_2.const373, termFactory.makeListCons(server, termFactory.makeListCons(editor_2.const195, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
    term = concat_strings_0_0.instance.invoke(context, term); if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
