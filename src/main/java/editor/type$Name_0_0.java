/*
 * Checks the term with is$Type_0_0, then looks at its first subterm. It succeeds only when that
 * subterm is a Name application, and returns the string inside. A type whose first place holds
 * anything else fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The name string n of Type(Name(n), super, atts) or AbstractType(Name(n), super, atts).
 */
public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeName_0_0");
    if(is$Type_0_0.instance.invoke(context, term) != null)
    {
      IStrategoTerm name = term.getSubterm(0);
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
