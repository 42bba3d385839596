/*
 * Yields the payload of a tagged pair: a two-element tuple whose first element equals the fixed
 * string. Any other tuple size, tag or term type fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
	public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2, IStrategoTerm termArg3, IStrategoTerm termArg4) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// Pushing only on failure means a successful match returns without any change to the
		// context stack.
		context.push("aux_QueryCache_0_4");
		context.popOnFailure();
		return null;
	}
}
