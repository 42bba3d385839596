/*
 * Takes the name string out of an attribute declaration by matching two nested constructors, Att
 * and then Name, and pops the frame on both the success path and the failure path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The name string n of Att(Name(n), type, annos). Any other term fails.
 */
public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("attName_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      // When the first child is not Name(n), the term fails just as a term that is not Att does,
      // so both checks must pass.
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        context.popOnSuccess();
        return name.getSubterm(0);
      }
    }
    context.popOnFailure();
    return null;
  }
}
