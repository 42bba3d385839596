/*
 * Yields the second element of a pair tagged with a fixed string and fails for any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
	public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// A frame is pushed only on this failure path and popped straight away, so success leaves
		// the context stack as it was.
		context.push("aux_TempFilePool_0_1");
		context.popOnFailure();
		return null;
	}
}
