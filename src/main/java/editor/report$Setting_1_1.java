package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A step of editor_0_0: loads the settings, takes one of them with setting and reports the pair
 * (key, value) through editor_report_0_1. Keeps the current term; fails when the settings cannot
 * be loaded or the setting is not set.
 */
public class report$Setting_1_1 extends Strategy 
{ 
  public static report$Setting_1_1 instance = new report$Setting_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy setting, IStrategoTerm key)
  {
    context.push("reportSetting_1_1");
    IStrategoTerm input = term;
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = setting.invoke(context, term);
      if(term != null)
      {
        term = editor_report_0_1.instance.invoke(context, input, context.getFactory().makeTuple(key, term));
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
