/*
 * Decides whether an attribute may hold many values. It reads the annotation stored under
 * editor_2.const116 and succeeds, returning the attribute itself, when that annotation is
 * MaxCard(n) and n is either greater than editor_2.const2 or equal to -1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public  class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    ITermFactory termFactory = context.getFactory();

    context.push("isPluralAtt_0_0");
    IStrategoTerm maxCard = null;
    IStrategoTerm input = null;
    IStrategoTerm att = null;

    input = term;
    att = term;
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const116);
    // If the annotation is missing (null) or has any other constructor, both tests are skipped and
    // the strategy falls through to failure.
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor()){
      maxCard = term.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm []{maxCard, editor_2.const2});
      // gt_0_0 returns null unless maxCard is greater than the second tuple element; when it is
      // greater, the attribute is accepted without the -1 check.
      term = gt_0_0.instance.invoke(context, term);
      if(term != null) {
        term = input;
        context.popOnSuccess();
        return term;
      }
      // -1 stands for an unbounded cardinality
      term = maxCard;
      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
