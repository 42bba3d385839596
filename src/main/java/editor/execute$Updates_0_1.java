/*
 * Each attempt calls conveyor_1_1 with updates as its current term, conveyor$Based$Update_0_0 as
 * its strategy argument and the database as its term argument, and the first non-null result is
 * returned; a null after the fifth call pops the frame as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies a list of updates to a database through conveyor_1_1 and conveyor$Based$Update_0_0. Up to
 * five identical attempts are made on the same input.
 */
public class execute$Updates_0_1 extends Strategy {
    public static execute$Updates_0_1 instance = new execute$Updates_0_1();

    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) {
        context.push("executeUpdates_0_1");
        IStrategoTerm input1 = term;
        // Argument order matters: the update list is the current term, and the database is passed
        // alongside it as a term argument.
        term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term);
        if (term == null) {
            // Each further attempt restarts from the saved database, because term is null after a
            // failed call.
            term = input1;
            IStrategoTerm input2 = term;
            term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term);
            if (term == null) {
                term = input2;
                IStrategoTerm input3 = term;
                term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term);
                if (term == null) {
                    term = input3;
                    IStrategoTerm input4 = term;
                    term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term);
                    if (term == null) {
                        term = input4;
                        term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term);
                        if (term == null) {
                            context.popOnFailure();
                            return null;
                        }
                    }
                }
            }
        }
        context.popOnSuccess();
        return term;
    }
}
