package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A step of editor_0_0: reports the database user from the settings.
 */
final class lifted1123 extends Strategy 
{ 
  public static final lifted1123 instance = new lifted1123();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return report$Setting_1_1.instance.invoke(context, term, webdsl_dbuser_0_0.instance, editor_2.const374);
  }
}
