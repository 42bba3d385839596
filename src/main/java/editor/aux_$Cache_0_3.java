/*
 * Matches a two-element tuple whose first element equals a fixed string tag and returns the second
 * element unchanged. Any other shape or tag fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
	public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2, IStrategoTerm termArg3) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// The trace frame is pushed only on this path and popped at once, so a successful match
		// leaves the context stack untouched.
		context.push("aux_Cache_0_3");
		context.popOnFailure();
		return null;
	}
}
