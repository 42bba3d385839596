package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On the bundles of a Model: the bundle TypeBundle(g_204, objects) becomes TypeBundle(g_549,
 * objects'), its objects renamed by lifted571; h_204 takes its objects and j_204 the renamed ones.
 * The other bundles stay.
 */
final class lifted574 extends Strategy
{
  TermReference g_204;
  TermReference g_549;
  TermReference h_204;
  TermReference j_204;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm bundles)
  {
    IStrategoTerm[] all = bundles.getAllSubterms();
    for(int i = 0; i < all.length; i++)
      if(g_204.value != null && g_204.value.match(all[i].getSubterm(0)))
      {
        lifted571 renameObject = new lifted571();
        renameObject.i_205 = g_204;
        renameObject.g_549 = g_549;
        h_204.value = all[i].getSubterm(1);
        j_204.value = map_1_0.instance.invoke(context, h_204.value, renameObject);
        if(j_204.value == null)
          return null;
        all[i] = context.getFactory().makeAppl(editor_2._consTypeBundle_2, g_549.value, j_204.value);
      }
    return context.getFactory().makeList(all);
  }
}
