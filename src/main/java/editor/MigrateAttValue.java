package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an attribute a(v) of an object: a(v') with the value that prim$Value$Migration_0_0 makes of
 * ((g_554, h_554), v), the change of its type from g_554 to h_554.
 */
final class MigrateAttValue extends Strategy
{
  TermReference g_554;
  TermReference h_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm att)
  {
    IStrategoTerm types = context.getFactory().makeTuple(g_554.value, h_554.value);
    IStrategoTerm value = prim$Value$Migration_0_0.instance.invoke(context, context.getFactory().makeTuple(types, att.getSubterm(0)));
    return value == null ? null : context.getFactory().makeAppl(((IStrategoAppl)att).getConstructor(), value);
  }
}
