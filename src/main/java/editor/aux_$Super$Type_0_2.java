/*
 * Returns the second element of a two-element tuple whose first element is the fixed tag string,
 * and null for every other input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{ 
	public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// The frame is pushed here only to be popped as a failure; success exits earlier without
		// touching the stack.
		context.push("aux_SuperType_0_2");
		context.popOnFailure();
		return null;
	}
}
