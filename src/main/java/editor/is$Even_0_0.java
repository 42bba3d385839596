/*
 * Succeeds, returning the input, when the library mod strategy applied to the input and
 * editor_2.const178 yields the integer 0; otherwise fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public  class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    ITermFactory termFactory = context.getFactory();

    context.push("isEven_0_0");
    IStrategoTerm input = term;

    term = termFactory.makeTuple(new IStrategoTerm []{term, editor_2.const178});
    term = mod_0_0.instance.invoke(context, term);
    // A null from mod, a non-integer result or a nonzero remainder all count as not matching.
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()) {
      // The same test is run a second time, starting again from the original input, before the
      // strategy gives up.
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm []{term, editor_2.const178});
      term = mod_0_0.instance.invoke(context, term);
      if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()) {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    // Success returns the tested number.
    return input;
  }
}
