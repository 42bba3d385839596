/*
 * Matches a pair tagged with a fixed string and converts its second component with real_0_0,
 * returning the converted term. A mismatched tuple or a failed conversion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
	public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1) {
		// The push comes before matching here, so the success exit and the failure exit each pop
		// it.
		context.push("aux_NrNodes_0_1");
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value as a real
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				// If real_0_0 fails on the value, control falls to the shared failure exit below,
				// just as for a wrong tag.
				term = org.strategoxt.stratego_lib.real_0_0.instance.invoke(context, value);
				if(term != null) {
					context.popOnSuccess();
					return term;
				}
			}
		}
		context.popOnFailure();
		return null;
	}
}
