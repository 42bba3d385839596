/*
 * Scans every attribute of every type in the model for an Inverse annotation that lifted930
 * accepts, given Name(owner) and the Att's first subterm, and stops at the first hit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds with the Att unchanged when an attribute of some type in the model declares it as its
 * inverse: Inverse(Name(owner), Name(att)), with owner the Att's Owner annotation.
 */
public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("hasInverse_0_1");
    // Must succeed for the scan to run, together with the Owner value.
    IStrategoTerm attName = att$Name_0_0.instance.invoke(context, term);
    IStrategoTerm owner = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const174);
    // Accepts both MM([types]) and a bare list of types.
    if(model.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)model).getConstructor())
      model = model.getSubterm(0);
    if(attName != null && owner != null && model.getTermType() == IStrategoTerm.LIST)
    {
      lifted930 isInverse = new lifted930();
      // lifted930 compares each Inverse annotation against these two fields.
      isInverse.n_384 = new TermReference(context.getFactory().makeAppl(editor_2._consName_1, owner));
      isInverse.o_384 = new TermReference(term.getSubterm(0));
      for(IStrategoTerm type : model.getAllSubterms())
      {
        IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
        // A type without attributes contributes nothing to the scan.
        for(IStrategoTerm att : atts == null ? new IStrategoTerm[0] : atts.getAllSubterms())
        {
          IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const198);
          // The first accepted annotation ends the search and returns the original Att.
          if(inverse != null && isInverse.invoke(context, inverse) != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
