/*
 * Wraps three term arguments in TermReference objects and stores them in the fields of a new
 * lifted951 strategy. It then runs on$Type_1_2 over the input with that strategy and the type and
 * types arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
	public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refF, IStrategoTerm refG, IStrategoTerm refH, IStrategoTerm type, IStrategoTerm types) {
		TermReference fReference = new TermReference(refF);
		TermReference gReference = new TermReference(refG);
		TermReference hReference = new TermReference(refH);
		context.push("attribute_type_change_migration_0_5");
		// The fields must be set before the on$Type_1_2 call that receives this strategy. A fresh
		// instance per call keeps the references of concurrent or nested uses apart.
		editor.lifted951 onTypeStrategy = new editor.lifted951();
		onTypeStrategy.g_554 = gReference;
		onTypeStrategy.h_554 = hReference;
		onTypeStrategy.f_554 = fReference;
		term = on$Type_1_2.instance.invoke(context, term, onTypeStrategy, type, types);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		else {
			context.popOnSuccess();
			return term;
		}
	}
}
