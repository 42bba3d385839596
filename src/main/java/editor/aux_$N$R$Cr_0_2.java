/*
 * Yields the second component of a two-element tuple whose first component matches the fixed
 * string tag. A different tag, arity or term type fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
	public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
		IStrategoTerm value = null; 
		// Matches a (tag, value) tuple with this rule's tag and yields the value
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)tag).stringValue())) {
				value = term.getSubterm(1);
				return value;
			}
		}
		// The frame exists only to be popped as a failure right away; the successful path returns
		// without pushing.
		context.push("aux_NRCr_0_2");
		context.popOnFailure();
		return null;
	}
}
