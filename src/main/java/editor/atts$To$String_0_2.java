/*
 * Takes the argument list of the input term and requires it to hold exactly two arguments. It
 * keeps those elements of the second argument that GetFirstArgOfConstructor, configured with
 * filterArg, accepts. Each kept element then goes through ValueToStringWrapper, configured with
 * mapArg. A wrong argument count or a failing map step makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
	public static atts$To$String_0_2 instance = new atts$To$String_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refFilterArg, IStrategoTerm refMapArg) {
		TermReference filterArg = new TermReference(refFilterArg);
		TermReference mapArg = new TermReference(refMapArg);
		context.push("attsToString_0_2");
		IStrategoTerm attributes = null;
		// The arguments of the input term must be exactly two; the second one is processed
		term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
		if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
			context.popOnFailure();
			return null;
		}
		else {
			// The first argument is skipped without being inspected.
			term = ((IStrategoList)term).tail();
			if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
				context.popOnFailure();
				return null;
			}
			else {
				attributes = ((IStrategoList)term).head();
				term = ((IStrategoList)term).tail();
				if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
					context.popOnFailure();
					return null;
				}
				else {
					term = attributes;
					editor.GetFirstArgOfConstructor filterStrategy = new editor.GetFirstArgOfConstructor();
					filterStrategy.constructor = filterArg;
					// filter drops the elements the helper rejects instead of failing, so a null
					// here is not expected from a mismatching element.
					term = org.strategoxt.stratego_lib.filter_1_0.instance.invoke(context, term, filterStrategy);
					if(term != null) {
						editor.ValueToStringWrapper mapStrategy = new editor.ValueToStringWrapper();
						mapStrategy.argument = mapArg;
						// map fails as a whole if the helper fails on any single kept element,
						// unlike the filter step before it.
						term = org.strategoxt.stratego_lib.map_1_0.instance.invoke(context, term, mapStrategy);
						if(term != null) {
							context.popOnSuccess();
							return term;
						}
						else {
							context.popOnFailure();
							return null;
						}
					}
					else {
						context.popOnFailure();
						return null;
					}
				}
			}
		}
	}
}
