/*
 * Returns the first child of an annotation of the input chosen with annoName. It fetches the
 * annotation list, takes the first element that lifted855 accepts, and extracts that element's
 * first child. If any of these steps fails, it repeats them from the original input with lifted856
 * instead, and it fails only when that second attempt fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy
{ 
  final public static get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoName)
  {
    // Wrapped so that both lifted strategies read annoName through their a_553 field.
    TermReference annoNameRef = new TermReference(annoName);
    context.push("get_anno_0_1");
    IStrategoTerm original = term;
    term = get_annos_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted855 firstMatch = new lifted855();
      firstMatch.a_553 = annoNameRef;
      term = getfirst_1_0.instance.invoke(context, term, firstMatch);
      if(term != null)
      {
        // get_first_child_0_0 fails on a matched annotation that has no suitable child, and that
        // also sends control to the second attempt.
        term = get_first_child_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The second attempt starts again from the original input's annotations and uses lifted856
    // with the same annoName.
    term = get_annos_0_0.instance.invoke(context, original);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted856 secondMatch = new lifted856();
    secondMatch.a_553 = annoNameRef;
    term = getfirst_1_0.instance.invoke(context, term, secondMatch);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get_first_child_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
