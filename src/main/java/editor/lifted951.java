package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an object: the attribute f_554(v) gets the value prim$Value$Migration_0_0 makes of
 * ((g_554, h_554), v), the change of its type from g_554 to h_554.
 */
final class lifted951 extends Strategy 
{ 
  TermReference f_554;
  TermReference g_554;
  TermReference h_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    MigrateAttValue migrateValue = new MigrateAttValue();
    migrateValue.g_554 = g_554;
    migrateValue.h_554 = h_554;
    return on$Att_1_1.instance.invoke(context, term, migrateValue, f_554.value);
  }
}
