/*
 * Maps a string input to a prebuilt constant. Each of three fixed strings selects its own value:
 * editor_2.const409, editor_2.const410 or editor_2.const132. Any other string, and any non-string
 * term, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
	public static aux_$Property_0_1 instance = new aux_$Property_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1) {
		IStrategoTerm savedTerm = term;
		if(term.getTermType() == IStrategoTerm.STRING && "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue())) {
			term = editor_2.const409;
		}
		else {
			// The saved input is restored before each next comparison so that every alternative
			// tests the original term.
			term = savedTerm;
			savedTerm = term;
			if(term.getTermType() == IStrategoTerm.STRING && "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue())) {
				term = editor_2.const410;
			}
			else {
				term = savedTerm;
				if(term.getTermType() != IStrategoTerm.STRING || !"278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue())) {
					// The failure frame is pushed only after all three comparisons miss, so
					// success returns leave the context stack unchanged.
					context.push("aux_Property_0_1");
					context.popOnFailure();
					return null;
				}
				else {
					term = editor_2.const132;
				}
			}
		}
		return term;
	}
}
