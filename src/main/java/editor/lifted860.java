/*
 * Builds a one-argument annotation from a name string and a value; invoke puts it at the head of a
 * list, and lifted858 calls anno to swap it in for an existing one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Puts the annotation b_553(c_553) in front of an annotation list.
 */
final class lifted860 extends Strategy 
{ 
  TermReference b_553;
  TermReference c_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fails unless the input is a list and the name is a string; c_553 is used as it is.
    if(term.getTermType() != IStrategoTerm.LIST || b_553.value.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.getFactory().makeListCons(anno(context, b_553.value, c_553.value), (IStrategoList)term);
  }

  /** The annotation name(value). */
  static IStrategoTerm anno(Context context, IStrategoTerm name, IStrategoTerm value)
  {
    String constructor = ((IStrategoString)name).stringValue();
    // The constructor gets arity 1, so the name "Location" with value v gives Location(v).
    return context.getFactory().makeAppl(context.getFactory().makeConstructor(constructor, 1), value);
  }
}
