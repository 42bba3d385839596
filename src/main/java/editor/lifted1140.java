package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Used top down on the data model before it is stored: an Att loses its const174 annotations,
 * which desugar$M3_0_0 derives again from the owning type when the model is read; any other term
 * stays. Never fails.
 */
final class lifted1140 extends Strategy
{
  public static final lifted1140 instance = new lifted1140();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm plain = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const174);
      if(plain != null)
        return plain;
    }
    return term;
  }
}
