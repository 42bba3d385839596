/*
 * Accepts only a pair whose first component is this rule's fixed string tag and yields the pair's
 * second component. Anything else returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
	public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// A push and pop happen only on failure, so the success return above never touches the
		// context stack.
		context.push("aux_CfwProcesses_0_1");
		context.popOnFailure();
		return null;
	}
}
