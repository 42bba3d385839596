/*
 * Returns the value half of a two-element tuple, but only when its first element equals the fixed
 * string tag. Any other input makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
	public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// A frame is pushed only when the match fails and is popped immediately, leaving the stack
		// as it was on success.
		context.push("aux_ProgressIndicatorCounter_0_1");
		context.popOnFailure();
		return null;
	}
}
