/*
 * Checks for a two-element tuple whose first element is this rule's string tag and returns the
 * second element. Otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
	public static aux_$Property_0_2 instance = new aux_$Property_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// Only the failure path pushes a frame, and it pops it at once.
		context.push("aux_Property_0_2");
		context.popOnFailure();
		return null;
	}
}
