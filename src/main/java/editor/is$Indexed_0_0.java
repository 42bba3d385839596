/*
 * Succeeds with the input unchanged when get$Att$Ann_0_1 finds an annotation keyed by
 * editor_2.const168 on the attribute; otherwise fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    context.push("isIndexed_0_0");
    IStrategoTerm input = null;
    IStrategoTerm att = null;

    input = term;
    att = term;
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const168);
    if(term == null) {
      context.popOnFailure();
      return null;
    }

    // The annotation that was found is discarded, so the caller gets back the original attribute.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
