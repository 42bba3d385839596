package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A step of editor_0_0: reports the application's name from the settings.
 */
final class lifted1119 extends Strategy 
{ 
  public static final lifted1119 instance = new lifted1119();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return report$Setting_1_1.instance.invoke(context, term, webdsl_app_name_0_0.instance, editor_2.const382);
  }
}
