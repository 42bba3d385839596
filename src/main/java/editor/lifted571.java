package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On an object T(id, atts) of a list: the object of the type named i_205 becomes g_549(id, atts);
 * an object of another type stays as it is. Fails when g_549 is no name.
 */
final class lifted571 extends Strategy
{
  TermReference i_205;
  TermReference g_549;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm object)
  {
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    if(i_205.value == null || !i_205.value.match(type) || object.getSubtermCount() != 2)
      return object;
    if(g_549.value.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.getFactory().makeAppl(context.getFactory().makeConstructor(((IStrategoString)g_549.value).stringValue(), 2), object.getSubterm(0), object.getSubterm(1));
  }
}
