/*
 * Checks that the term is a Model application, applies s to its one child, and builds a new Model
 * from the result; it fails when the term does not match or s fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Model(s): applies s to the bundle list of Model([bundles]).
 */
public class $Model_1_0 extends Strategy 
{ 
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("Model_1_0");
    // The term type is checked before the cast, so a term that is not an application fails here
    // instead of throwing ClassCastException.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm bundles = s.invoke(context, term.getSubterm(0));
      if(bundles != null)
      {
        context.popOnSuccess();
        return context.getFactory().makeAppl(editor_2._consModel_1, bundles);
      }
    }
    context.popOnFailure();
    return null;
  }
}
