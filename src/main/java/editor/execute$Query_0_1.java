/*
 * Runs one query on a database by wrapping it in a one-element list, passing that list to
 * execute$Queries_0_1 and applying fst_0_0 to the outcome. The same step is nested five times,
 * each restarting from the saved input, and null is returned only after the fifth fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy {
    public static execute$Query_0_1 instance = new execute$Query_0_1();

    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) {
        // The factory is used only to build the one-element query lists.
        ITermFactory termFactory = context.getFactory();
        context.push("executeQuery_0_1");
        IStrategoTerm input1 = term;
        IStrategoTerm database1 = null;
        database1 = term;
        // run the single query as a one-element query list and keep its result
        term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, database1, term);
        // A null from execute$Queries_0_1 or from fst_0_0 counts as failure and leads to the next
        // attempt, which is rebuilt from the saved input.
        if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
            term = input1;
            IStrategoTerm input2 = term;
            IStrategoTerm database2 = null;
            database2 = term;
            term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, database2, term);
            if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                term = input2;
                IStrategoTerm input3 = term;
                IStrategoTerm database3 = null;
                database3 = term;
                term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
                term = execute$Queries_0_1.instance.invoke(context, database3, term);
                if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                    term = input3;
                    IStrategoTerm input4 = term;
                    IStrategoTerm database4 = null;
                    database4 = term;
                    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
                    term = execute$Queries_0_1.instance.invoke(context, database4, term);
                    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                        term = input4;
                        IStrategoTerm database5 = null;
                        database5 = term;
                        term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
                        term = execute$Queries_0_1.instance.invoke(context, database5, term);
                        // After the fifth failure the frame is popped as a failure; any earlier
                        // success returns the fst_0_0 result.
                        if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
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
