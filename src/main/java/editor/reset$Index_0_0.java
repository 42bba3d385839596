/*
 * Sets one dynamic rule through the library dr_set_rule_0_3 strategy, built entirely from editor_2
 * constants, then returns the input term, failing only if setting the rule fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");

    org.spoofax.interpreter.terms.IStrategoTerm original = null;
    org.spoofax.interpreter.terms.IStrategoTerm resetValue = null;
    org.spoofax.interpreter.terms.IStrategoTerm ruleName = null;
    org.spoofax.interpreter.terms.IStrategoTerm ruleKey = null;
    org.spoofax.interpreter.terms.IStrategoTerm saved = null;
    org.spoofax.interpreter.terms.IStrategoTerm savedCopy = null;
    org.spoofax.interpreter.terms.IStrategoTerm ruleTerm = null;
    original = term;
    // The input is set aside; from here term, resetValue, saved, savedCopy and ruleTerm all hold
    // editor_2.const112.
    term = editor_2.const112;
    resetValue = editor_2.const112;
    saved = term;
    ruleName = editor_2.const169;
    savedCopy = saved;
    ruleKey = editor_2.constCons29;
    ruleTerm = savedCopy;
    // The third argument is a two-element tuple whose second element is that same
    // editor_2.const112.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const170, resetValue});
    // dr_set_rule_0_3 runs on editor_2.const112 with three term arguments in the order const169,
    // constCons29, then the tuple; a null result means it failed.
    term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // the input term is returned unchanged
    term = original;
    context.popOnSuccess();
    return term;
  }
}
