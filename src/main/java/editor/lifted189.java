package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * On the bundles of a Model that has none for the type of the object s_547: the bundles with an
 * empty TypeBundle(type, []) added at the end.
 */
final class lifted189 extends Strategy
{
  TermReference s_547;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm type = s_547.value == null ? null : get_constructor_0_0.instance.invoke(context, s_547.value);
    if(type == null)
      return null;
    IStrategoTerm bundle = factory.makeAppl(editor_2._consTypeBundle_2, type, editor_2.constNil0);
    return conc_0_0.instance.invoke(context, factory.makeTuple(term, factory.makeListCons(bundle, (IStrategoList)editor_2.constNil0)));
  }
}
