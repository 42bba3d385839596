/*
 * Appends an extension at the end of a right-nested chain of two-child Step terms by recursing
 * into the second child of each Step. When the walk reaches a term that is not a Step, that term
 * is wrapped as Step(term, extension). On the way back, each Step is rebuilt with its original
 * first child. For example, Step(a, Step(b, c)) with extension x becomes Step(a, Step(b, Step(c,
 * x))), and a plain term t becomes Step(t, x).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extension)
  { ITermFactory termFactory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm input = term;
    IStrategoTerm head = null;
    IStrategoTerm rest = null;
      
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      head = term.getSubterm(0);
      rest = term.getSubterm(1);
      // Self-recursion on the second child; the three-argument invoke called here is this same
      // method.
      term = invoke(context, rest, extension);
      
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
        
        context.popOnSuccess();
        return term;
      }
    }
    term = input;
    IStrategoTerm retryInput = term;
    IStrategoTerm last = term;
    IStrategoTerm beforeCheck = term;
      
    // Reached when the input is not a Step or when the recursive call failed; a Step input runs
    // the same recursion once more, and if that also fails the inner check finds a Step and the
    // strategy fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      term = retryInput;
      IStrategoTerm innerInput = term;
      IStrategoTerm innerHead = null;
      IStrategoTerm innerRest = null;
        
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        innerHead = term.getSubterm(0);
        innerRest = term.getSubterm(1);
        term = invoke(context, innerRest, extension);
        
        if(term != null)
        {
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerHead, term});
          
          context.popOnSuccess();
          return term;
        }
      }
      term = innerInput;
      IStrategoTerm innerLast = term;
      IStrategoTerm innerBeforeCheck = term;
        
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      term = innerBeforeCheck;
      term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerLast, extension});
    }
    else
    {
      term = beforeCheck;
      // Non-Step input is the end of the chain, so it becomes the first child and the extension
      // the second.
      term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{last, extension});
    }
    context.popOnSuccess();
    return term;
  }
}
