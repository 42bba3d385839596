package editor;

import frontend.parse_application_0_0;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Reads the application that the settings name (appname) from the source directory that is the
 * current term, dir/appname.app, and gives its AST. Fails when the name is not set or the file
 * cannot be read.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    IStrategoTerm dir = term;
    term = webdsl_app_name_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const195, termFactory.makeListCons(term, termFactory.makeList(termFactory.makeString(".app")))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = parse_application_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
