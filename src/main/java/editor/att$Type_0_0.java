/*
 * After a constructor check, returns the second child of an Att term through get_second_child_0_0;
 * any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The type of Att(name, type, annos): PrimType(Name(t)) or DeclType(Name(t)). Any other term fails.
 */
public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("attType_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The frame is popped as a success before get_second_child_0_0 runs, so its result is
      // returned as is, even when it is null.
      context.popOnSuccess();
      return get_second_child_0_0.instance.invoke(context, term);
    }
    context.popOnFailure();
    return null;
  }
}
