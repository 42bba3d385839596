package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Records an update on the database term.
 */
public class execute$Update_0_1 extends Strategy {
    public static execute$Update_0_1 instance = new execute$Update_0_1();

    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update) {
        context.push("executeUpdate_0_1");
        // updates are only cached here; they are executed when the cache is flushed
        term = cache$Update_0_1.instance.invoke(context, term, update);
        // Fails exactly when cache$Update_0_1 fails, and returns the term that call produced.
        if (term == null) {
            context.popOnFailure();
            return null;
        }
        context.popOnSuccess();
        return term;
    }
}
