/*
 * Checks that the term is a TypeBundle application, applies one strategy to each of its two
 * children, and builds a new TypeBundle from both results; it fails if either strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence TypeBundle(s1, s2): s1 on the type name, s2 on the objects of the bundle.
 */
public class $Type$Bundle_2_0 extends Strategy 
{ 
  public static $Type$Bundle_2_0 instance = new $Type$Bundle_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    context.push("TypeBundle_2_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      // s2 runs only after s1 has succeeded, so when s1 fails, objects stays null and the whole
      // congruence fails without calling s2.
      IStrategoTerm objects = name == null ? null : s2.invoke(context, term.getSubterm(1));
      if(objects != null)
      {
        context.popOnSuccess();
        return context.getFactory().makeAppl(editor_2._consTypeBundle_2, name, objects);
      }
    }
    context.popOnFailure();
    return null;
  }
}
