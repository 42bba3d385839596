/*
 * Returns the second member of a two-element tuple when the first member is the fixed string tag;
 * otherwise it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
	public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// Only the failure path pushes and then pops a frame, so the successful return above
		// leaves the context stack unchanged.
		context.push("aux_TopIndex_0_1");
		context.popOnFailure();
		return null;
	}
}
