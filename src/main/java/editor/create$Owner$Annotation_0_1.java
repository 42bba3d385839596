/*
 * Adds an Owner(owner) entry to the front of the annotation list of an Att term with three
 * subterms. If get$Att$Ann_0_1 succeeds with const174, the Att is instead rebuilt from its own
 * parts, so no second entry is added. For example, Att(n, t, [a]) with no match becomes Att(n, t,
 * [Owner(owner), a]). Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm owner)
  { ITermFactory factory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    IStrategoTerm annotations = null;
    if(currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor())
    { attName = currentTerm.getSubterm(0);
      attType = currentTerm.getSubterm(1);
      annotations = currentTerm.getSubterm(2);
      IStrategoTerm beforeLookup = currentTerm;
      IStrategoTerm saved = null;
      IStrategoTerm lookupInput = null;
      saved = currentTerm;
      lookupInput = currentTerm;
      // already annotated: rebuild unchanged
      currentTerm = get$Att$Ann_0_1.instance.invoke(context, lookupInput, editor_2.const174);
      if(currentTerm != null)
      { currentTerm = saved;
        // Rebuilds the term from its own three subterms, so the result equals the input.
        currentTerm = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, attType, annotations});
        context.popOnSuccess();
        return currentTerm;
      }
      currentTerm = beforeLookup;
      // checkListTail gives null when the third subterm is not a list, and the call then fails.
      IStrategoList annotationList = Term.checkListTail(annotations);
      if(annotationList != null)
      { currentTerm = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, attType, factory.makeListCons(factory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{owner}), annotationList)});
        context.popOnSuccess();
        return currentTerm;
      }
    }
    context.popOnFailure();
    return null;
  }
}
