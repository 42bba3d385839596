/*
 * Tests a string term for any upper-case character.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the string unchanged when it holds an upper-case letter.
 */
public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    // Each UTF-16 char is checked with Character.isUpperCase, so "userId" succeeds, while
    // "user_id" and any non-string fail.
    if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().chars().anyMatch(Character::isUpperCase))
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
