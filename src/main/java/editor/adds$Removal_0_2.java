/*
 * Checks that a Transformation term records the Addition of a given element, and returns that term
 * unchanged when a position test also passes; otherwise it returns null. The subject must be a
 * Transformation application whose second subterm is an Addition of a term equal to added. Its
 * first subterm is paired with the position argument, and the pair goes to
 * last$Index$Difference_0_0, whose success alone decides the outcome. The second half of the
 * method repeats the same test from the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy
{ 
  /**
   * Shared instance. The strategy keeps no fields, so calls do not interfere with each other.
   */
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm position, IStrategoTerm added)
  { ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm original = term;
    // cons is null for any non-application term, so the constructor tests below reject lists,
    // strings and numbers without a cast.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    { IStrategoTerm otherPosition = null;
      IStrategoTerm transformation = null;
      transformation = term;
      otherPosition = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Identity is tested before the structural match, so the very same object passes without a
      // full comparison.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()
         && (change.getSubterm(0) == added || added.match(change.getSubterm(0))))
      { term = termFactory.makeTuple(new IStrategoTerm[] { position, otherPosition });
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if(term != null)
        { term = transformation;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // From here on, each failed check pops the frame and returns null.
    if(cons != editor_2._consTransformation_3)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm otherPosition = null;
    IStrategoTerm transformation = null;
    transformation = term;
    otherPosition = term.getSubterm(0);
    IStrategoTerm change = term.getSubterm(1);
    if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor()
       || change.getSubterm(0) != added && !added.match(change.getSubterm(0)))
    { context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[] { position, otherPosition });
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    term = transformation;
    context.popOnSuccess();
    return term;
  }
}
