/*
 * Checks a term by taking its constructor, pairing it with t1, and passing that pair to cache_1_1
 * together with a lifted strategy that shares z and the constant editor_2.const124. Only success
 * matters: the cache result is dropped and the original input term is returned unchanged. If the
 * first attempt fails, the same steps run again with lifted746. The call fails only when both
 * attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm z)
  {
    ITermFactory factory = context.getFactory();

    // Wrapping z lets each lifted strategy read or bind the same value.
    TermReference ref_z = new TermReference(z);
    context.push("instanceof_0_2");

    IStrategoTerm t_4 = term;

    IStrategoTerm t_5 = null;
    IStrategoTerm t_6 = null;
    IStrategoTerm t_7 = null;
    t_5 = term;
    // get_constructor_0_0 returns null when it fails, which skips straight to the second attempt.
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null){
      t_6 = term;
      t_7 = t1;
      term = factory.makeTuple(new IStrategoTerm[]{t_6, t_7});
      t_6 = term;
      t_7 = editor_2.const124;
      term = t_6;
      lifted745 l745 = new lifted745();
      l745.z_550 = ref_z;
      term = cache_1_1.instance.invoke(context, term, l745, t_7);
      if(term != null){
        term = t_5;
        context.popOnSuccess();
        return term;
      }
    }
    // The input is restored because the first attempt may have left term as null or as the tuple.
    term = t_4;

    IStrategoTerm t_8 = null;
    IStrategoTerm t_9 = null;
    IStrategoTerm t_10 = null;
    t_8 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    // Every exit pairs the earlier push with popOnFailure or popOnSuccess, so the context stack
    // stays balanced.
    if(term == null){
      context.popOnFailure();
      return null;
    }
    t_9 = term;
    t_10 = t1;
    term = factory.makeTuple(new IStrategoTerm[]{t_9, t_10});
    t_9 = term;
    t_10 = editor_2.const124;
    term = t_9;
    lifted746 l746 = new lifted746();
    l746.z_550 = ref_z;
    term = cache_1_1.instance.invoke(context, term, l746, t_10);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = t_8;
    context.popOnSuccess();
    return term;
  }
}
