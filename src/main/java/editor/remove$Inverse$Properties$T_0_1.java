/*
 * Keeps a type term's constructor and first two places, and replaces its attribute list with what
 * lifted899 returns for that list. It fails when is$Type_0_0 rejects the term or when lifted899
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The type without the attributes that is$Removable$Inverse$Prop_0_2 finds removable in the model.
 */
public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("removeInversePropertiesT_0_1");
    if(is$Type_0_0.instance.invoke(context, term) != null)
    {
      // lifted899 reads the whole type and the model through these references, so both must be set
      // before it runs on the third subterm.
      lifted899 keep = new lifted899();
      keep.typeRef = new TermReference(term);
      keep.modelRef = new TermReference(model);
      IStrategoTerm atts = keep.invoke(context, term.getSubterm(2));
      if(atts != null)
      {
        context.popOnSuccess();
        return context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), term.getSubterm(1), atts);
      }
    }
    context.popOnFailure();
    return null;
  }
}
