/*
 * Checks whether a Transformation term's second child is a Removal whose argument equals removal,
 * either as the same object or by match. If so, it calls last$Index$Difference_0_0 on the pair
 * (index, first child) and, when that call succeeds, returns the Transformation term unchanged. A
 * failed check or call is tried once more on the same term, and any other term fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
 public static removes$Addition_0_2 instance = new removes$Addition_0_2();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm index, IStrategoTerm removal)
 { 
  ITermFactory factory = context.getFactory();
  context.push("removesAddition_0_2");
  IStrategoTerm original = term; 
  IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null); 
  if(cons == editor_2._consTransformation_3)
  { 
   IStrategoTerm source = null; 
   IStrategoTerm mode = null; 
   mode = term; 
   source = term.getSubterm(0); 
   IStrategoTerm change = term.getSubterm(1); 
   // Identity is tested before the structural match, so an argument that is the very removal
   // object passes without a match call.
   if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()
     && (change.getSubterm(0) == removal || removal.match(change.getSubterm(0))))
   { 
    term = factory.makeTuple(new IStrategoTerm[]{index, source}); 
    term = last$Index$Difference_0_0.instance.invoke(context, term); 
    // The result of last$Index$Difference_0_0 is discarded. Only its success matters, and the
    // input term is what is returned.
    if(term != null) { term = mode; context.popOnSuccess(); return term; }
   } 
   term = original; 
  } 
  // Terms that are not Transformation applications fail here without a second attempt.
  if(cons != editor_2._consTransformation_3)
  { 
   context.popOnFailure(); return null; 
  } 
  IStrategoTerm retrySource = null; 
  IStrategoTerm retryMode = null; 
  retryMode = term; 
  retrySource = term.getSubterm(0); 
  IStrategoTerm retryChange = term.getSubterm(1); 
  if(retryChange.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)retryChange).getConstructor()
    || retryChange.getSubterm(0) != removal && !removal.match(retryChange.getSubterm(0)))
  { 
   context.popOnFailure(); return null; 
  } 
  term = factory.makeTuple(new IStrategoTerm[]{index, retrySource}); 
  term = last$Index$Difference_0_0.instance.invoke(context, term); 
  if(term == null) { context.popOnFailure(); return null; }
  term = retryMode; 
  context.popOnSuccess(); return term; 
 } 
}
