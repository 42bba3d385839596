/*
 * Tests a two-element tuple by applying is$Type_0_0 and then is$Att_0_0 to its first and then its
 * second element. It returns the result of the first check that gives a non-null value, not the
 * pair itself. The nested do-while(false) blocks act as ordered alternatives: a break jumps to the
 * success exit, and falling through resets term to the input before the next alternative. The name
 * pushed on the context is popped on every exit, with popOnSuccess or popOnFailure matching the
 * outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();


  // Succeeds on a pair whose first or second element is a type or an attribute
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    // Pushed once here; each of the three returns below pops it exactly once.
    context.push("substitutionDenied_0_0");
    // Kept so each later alternative restarts from the input tuple, because a failed check leaves
    // term as null.
    IStrategoTerm originalTerm1 = term;
    IStrategoTerm first1 = null;
    IStrategoTerm second1 = null;

    do { // begin 2
      // A non-tuple, or a tuple with another number of elements, skips to the next alternative;
      // only the last alternative fails outright on such input.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      {
        first1 = term.getSubterm(0);
        second1 = term.getSubterm(1);
        // A non-null result ends the search and becomes the return value; the second element is
        // tried only if the first fails.
        term = is$Type_0_0.instance.invoke(context, first1);
        if(term != null) 
        {
          break;
        }

        term = is$Type_0_0.instance.invoke(context, second1);
        if(term != null) 
        {
          break;
        }
      }

      // Restore the input, because term is null after both type checks failed.
      term = originalTerm1;
      IStrategoTerm originalTerm2 = term;
      IStrategoTerm first2 = null;
      IStrategoTerm second2 = null;

      do { // begin 3
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        {
          first2 = term.getSubterm(0);
          second2 = term.getSubterm(1);
          term = is$Att_0_0.instance.invoke(context, first2);
          if(term != null) 
          {
            break;
          }

          term = is$Att_0_0.instance.invoke(context, second2);
          if(term != null) 
          {
            break;
          }
        }

        term = originalTerm2;
        IStrategoTerm originalTerm3 = term;
        IStrategoTerm first3 = null;
        IStrategoTerm second3 = null;

        // This block runs the type check and then the attribute check again, with the attribute
        // check as the final alternative whose failure ends the strategy.
        do { // begin 4
          if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
          {
            first3 = term.getSubterm(0);
            second3 = term.getSubterm(1);
            term = is$Type_0_0.instance.invoke(context, first3);
            if(term != null) 
            {
              break;
            }

            term = is$Type_0_0.instance.invoke(context, second3);
            if(term != null) 
            {
              break;
            }
          }

          term = originalTerm3;
          IStrategoTerm first4;
          IStrategoTerm second4;


          // Final alternative: a term that is not a 2-tuple fails here, popping the frame and
          // returning null.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          {
            context.popOnFailure();
            return null;
          }

          first4 = term.getSubterm(0); 
          second4 = term.getSubterm(1); 
          term = is$Att_0_0.instance.invoke(context, first4);
          if (term == null) 
          {
            term = is$Att_0_0.instance.invoke(context, second4);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
        } while(false); // end 4

      } while(false); // end 3

    } while(false); // end 2

    // Reached through any break above, and each of these leaves term holding a successful check's
    // result.
    context.popOnSuccess();
    return term;
  }
}
