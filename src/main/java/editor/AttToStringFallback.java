/*
 * Converts an Att term whose first argument is a Name into a string for the subject held in the
 * shared subject reference. A fixed constant is used in its place when that conversion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttToStringFallback extends Strategy
{
  TermReference subject;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm nameValue = null;
    IStrategoTerm type = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        nameValue = nameTerm.getSubterm(0);
        type = term.getSubterm(1);
        // If the subject is unbound, the strategy fails even though the term matched, because
        // there is nothing to convert.
        if(subject.value != null)
        {
          term = subject.value;
          // The name's inner value and the Att's second argument, its type, go in as term
          // arguments.
          term = att$To$String_0_2.instance.invoke(context, term, nameValue, type);
          // Falls back to a constant when the conversion fails
          if(term == null)
          {
            term = editor_2.const158;
          }
          return term;
        }
      }
    }
    return null;
  }
}
