/*
 * Adds a computed weight to the annotation list of a Transformation term. It matches
 * Transformation(first, second, annos), calls compute$Weight_0_0 on the whole term and rebuilds
 * Transformation(first, second, [Weight(w) | annos]). Any other constructor makes it fail with
 * null. If the weight computation or the list check fails, the input is restored and the same
 * steps run once more, and a second failure pops the trace and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 

public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm boundCurrent)
{ 
	final ITermFactory filteredFactory = context.getFactory();

	context.push("setWeightToAnno_0_0");
	IStrategoTerm boundOptional = boundCurrent;
	// Terms that are not applications get a null constructor and so fail the Transformation test.
	IStrategoConstructor constructor = boundOptional.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)boundOptional).getConstructor() : null;
	if (constructor == editor_2._consTransformation_3)
	{ 
		IStrategoTerm first = null; 
		IStrategoTerm second = null; 
		IStrategoTerm annos = null; 
		IStrategoTerm weight = null; 
		IStrategoTerm original = null; 
		first = boundOptional.getSubterm(0);
		second = boundOptional.getSubterm(1);
		annos = boundOptional.getSubterm(2);
		original = boundOptional;
		// The weight is computed from the whole Transformation term, not from one of its parts.
		boundOptional = compute$Weight_0_0.instance.invoke(context, boundOptional);
		if (boundOptional != null)
		{ 
			weight = boundOptional;
			boundOptional = original;
			// checkListTail gives null when annos is not a list, so the annotations must already
			// be a list to receive the weight.
			IStrategoList boundOTail = Term.checkListTail(annos);
			if (boundOTail != null)
			{ 
				// the computed weight is prepended to the annotation list
				boundOptional = filteredFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{first, second, filteredFactory.makeListCons(filteredFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm []{weight}), boundOTail)});
				context.popOnSuccess();
				return boundOptional;
			}
		}
		// Restoring the input lets the second attempt start from the original term.
		boundOptional = boundCurrent;
	}
	if (constructor != editor_2._consTransformation_3)
	{ 
		context.popOnFailure();
		return null;
	}
	IStrategoTerm first = null; 
	IStrategoTerm second = null; 
	IStrategoTerm annos = null; 
	IStrategoTerm weight = null; 
	IStrategoTerm original = null; 
	first = boundOptional.getSubterm(0);
	second = boundOptional.getSubterm(1);
	annos = boundOptional.getSubterm(2);
	original = boundOptional;
	boundOptional = compute$Weight_0_0.instance.invoke(context, boundOptional);
	if (boundOptional == null)
	{ 
		context.popOnFailure();
		return null;
	}
	weight = boundOptional;
	boundOptional = original;
	IStrategoList boundOTail = Term.checkListTail(annos);
	if (boundOTail == null)
	{ 
		context.popOnFailure();
		return null;
	}
	boundOptional = filteredFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{first, second, filteredFactory.makeListCons(filteredFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm []{weight}), boundOTail)});
	context.popOnSuccess();
	return boundOptional;
}
}
