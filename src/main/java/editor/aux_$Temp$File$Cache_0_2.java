/*
 * Matches a four-element tuple whose first element equals a fixed tag string. It returns a list
 * that prepends a (name, file) pair to the fourth element. Example: (tag, n, f, [p]) yields [(n,
 * f), p].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
	public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
		final ITermFactory termFactory = context.getFactory();
		IStrategoTerm name = null;
		IStrategoTerm file = null;
		IStrategoTerm rest = null;
		// Matches a (tag, name, file, rest) tuple with this rule's tag and yields [(name, file) | rest]
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 4) {
			IStrategoTerm tag = term.getSubterm(0);
			if(tag.getTermType() == IStrategoTerm.STRING && "6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)tag).stringValue())) {
				name = term.getSubterm(1);
				file = term.getSubterm(2);
				rest = term.getSubterm(3);
				// Term.checkListTail gives null when rest cannot serve as a list tail. The rule
				// then fails instead of building an ill-formed list.
				IStrategoList restList = Term.checkListTail(rest);
				if(restList != null) {
					// The original rest list is reused as the tail, so the new list shares it
					// rather than copying its elements.
					return termFactory.makeListCons(termFactory.makeTuple(new IStrategoTerm [] { name, file }), restList);
				}
			}
		}
		// Reached for a wrong arity or tag, or a rest that is not a list. The frame is pushed and
		// popped only on this path.
		context.push("aux_TempFileCache_0_2");
		context.popOnFailure();
		return null;
	}
}
