/*
 * Runs a list of queries against a database term and yields the query results. A client database,
 * accepted by is$Client$Database_0_0, is handed to execute$Sqls_0_1, and the first element of that
 * result is kept. A ModelDatabase wrapping a JDBCDatabase has its four JDBC subterms bound, and
 * the queries then pass through optimize$Query$List_0_0, query$To$String_0_0, lifted108 and
 * lifted109. Attempts run in a fixed order: client, JDBC, JDBC again, then client again, each
 * starting from the saved input. Null is returned only when all four fail, and each exit pops the
 * frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Queries_0_1 extends Strategy {
    /**
     * Single shared instance through which callers such as execute$Query_0_1 reach this strategy;
     * the class declares no other field, so every call keeps its state in locals.
     */
    public static execute$Queries_0_1 instance = new execute$Queries_0_1();

    /**
     * The current term is the database and queries is the list to run; a null return means
     * failure, and every successful path returns a non-null term.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) {
        // Pushes a named frame on the context, which SSL_stacktrace_get_all_frame_names later
        // reports; each return below pops it again with popOnSuccess or popOnFailure.
        context.push("executeQueries_0_1");
        // Kept because term is overwritten by each call in the chain, and the fallbacks must
        // restart from the unmodified database.
        IStrategoTerm input = term;
        // client databases run the queries as SQL and keep the first component of the result
        term = is$Client$Database_0_0.instance.invoke(context, term);
        // Short-circuit chain: a null from any of the three steps skips the rest and falls into
        // the JDBC branch, so a term rejected by is$Client$Database_0_0 never reaches
        // execute$Sqls_0_1 here.
        if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
                || (term = fst_0_0.instance.invoke(context, term)) == null) {
            term = input;
            IStrategoTerm firstInput = term;
            // Each reference starts unbound and is filled from the JDBCDatabase subterms below;
            // the same objects are then assigned to the lifted109 instance, so they must be bound
            // before the map call that uses it.
            TermReference url = new TermReference();
            TermReference databaseName = new TermReference();
            TermReference user = new TermReference();
            TermReference password = new TermReference();
            IStrategoTerm results = null;
            IStrategoTerm database = null;
            firstMatch: {
                // Only ModelDatabase terms whose first subterm is a
                // JDBCDatabase with at least four subterms continue; anything else skips straight
                // to the retry.
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm jdbc = term.getSubterm(0);
                    if (jdbc.getTermType() == IStrategoTerm.APPL
                            && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor()) {
                        // Binds the subterm at index 0; a reference already bound would instead
                        // require the subterm to equal it by identity or match, and a mismatch
                        // abandons the whole match block.
                        if (url.value == null) {
                            url.value = jdbc.getSubterm(0);
                        } else if (url.value != jdbc.getSubterm(0) && !url.value.match(jdbc.getSubterm(0))) {
                            break firstMatch;
                        }
                        if (databaseName.value == null) {
                            databaseName.value = jdbc.getSubterm(1);
                        } else if (databaseName.value != jdbc.getSubterm(1) && !databaseName.value.match(jdbc.getSubterm(1))) {
                            break firstMatch;
                        }
                        if (user.value == null) {
                            user.value = jdbc.getSubterm(2);
                        } else if (user.value != jdbc.getSubterm(2) && !user.value.match(jdbc.getSubterm(2))) {
                            break firstMatch;
                        }
                        if (password.value == null) {
                            password.value = jdbc.getSubterm(3);
                        } else if (password.value != jdbc.getSubterm(3) && !password.value.match(jdbc.getSubterm(3))) {
                            break firstMatch;
                        }
                        // Remembered so that, after the run block, term can be reset to the
                        // matched database before results is checked.
                        database = term;
                        IStrategoTerm beforeQueries = term;
                        // The optimised query list is turned into SQL strings and filtered by
                        // lifted108. Then lifted109 runs each remaining query with the bound JDBC
                        // fields.
                        term = optimize$Query$List_0_0.instance.invoke(context, queries);
                        // The run block is left by break only when all four steps return non-null;
                        // any null falls through to the failure report below, leaving results
                        // null.
                        firstRun: {
                            if (term != null) {
                                term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                                if (term != null) {
                                    term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                                    if (term != null) {
                                        lifted109 runQuery = new lifted109();
                                        runQuery.g_75 = url;
                                        runQuery.h_75 = databaseName;
                                        runQuery.i_75 = user;
                                        runQuery.j_75 = password;
                                        // The map applies runQuery to each remaining SQL string,
                                        // and a null for any one element makes the whole map
                                        // return null.
                                        term = map_1_0.instance.invoke(context, term, runQuery);
                                        if (term != null) {
                                            results = term;
                                            break firstRun;
                                        }
                                    }
                                }
                            }
                            // Failure path: term is reset to the matched database, so that this
                            // database is what the frame-name primitive and the report receive,
                            // not the null from the failed step.
                            term = beforeQueries;
                            IStrategoTerm failed = null;
                            IStrategoTerm frames = null;
                            IStrategoTerm reported = null;
                            failed = term;
                            // Collects the frame names currently on the context, including
                            // executeQueries_0_1 pushed at entry, for the failure report.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null) {
                                break firstMatch;
                            }
                            frames = term;
                            reported = failed;
                            // Reports the matched database with editor_2.const11 and the frame
                            // names; a null from the report leaves the match block and moves on to
                            // the retry.
                            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const11, frames);
                            if (term == null) {
                                break firstMatch;
                            }
                        }
                        term = database;
                        // results is set only by a successful run. If the run failed but the
                        // report succeeded, term is left on the database and control still goes on
                        // to the retry instead of returning.
                        if (results != null) {
                            term = results;
                            context.popOnSuccess();
                            return term;
                        }
                    }
                }
            }
            // Second JDBC attempt on the same input, with fresh unbound references so that nothing
            // bound in the first attempt carries over.
            term = firstInput;
            IStrategoTerm retryInput = term;
            TermReference retryUrl = new TermReference();
            TermReference retryDatabaseName = new TermReference();
            TermReference retryUser = new TermReference();
            TermReference retryPassword = new TermReference();
            IStrategoTerm retryResults = null;
            IStrategoTerm retryDatabase = null;
            retryMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm retryJdbc = term.getSubterm(0);
                    if (retryJdbc.getTermType() == IStrategoTerm.APPL
                            && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) retryJdbc).getConstructor()) {
                        if (retryUrl.value == null) {
                            retryUrl.value = retryJdbc.getSubterm(0);
                        } else if (retryUrl.value != retryJdbc.getSubterm(0) && !retryUrl.value.match(retryJdbc.getSubterm(0))) {
                            break retryMatch;
                        }
                        if (retryDatabaseName.value == null) {
                            retryDatabaseName.value = retryJdbc.getSubterm(1);
                        } else if (retryDatabaseName.value != retryJdbc.getSubterm(1) && !retryDatabaseName.value.match(retryJdbc.getSubterm(1))) {
                            break retryMatch;
                        }
                        if (retryUser.value == null) {
                            retryUser.value = retryJdbc.getSubterm(2);
                        } else if (retryUser.value != retryJdbc.getSubterm(2) && !retryUser.value.match(retryJdbc.getSubterm(2))) {
                            break retryMatch;
                        }
                        if (retryPassword.value == null) {
                            retryPassword.value = retryJdbc.getSubterm(3);
                        } else if (retryPassword.value != retryJdbc.getSubterm(3) && !retryPassword.value.match(retryJdbc.getSubterm(3))) {
                            break retryMatch;
                        }
                        retryDatabase = term;
                        IStrategoTerm retryBeforeQueries = term;
                        // Same pipeline as the first attempt, with retryQuery holding the retry
                        // references.
                        term = optimize$Query$List_0_0.instance.invoke(context, queries);
                        retryRun: {
                            if (term != null) {
                                term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                                if (term != null) {
                                    term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                                    if (term != null) {
                                        lifted109 retryQuery = new lifted109();
                                        retryQuery.g_75 = retryUrl;
                                        retryQuery.h_75 = retryDatabaseName;
                                        retryQuery.i_75 = retryUser;
                                        retryQuery.j_75 = retryPassword;
                                        term = map_1_0.instance.invoke(context, term, retryQuery);
                                        if (term != null) {
                                            retryResults = term;
                                            break retryRun;
                                        }
                                    }
                                }
                            }
                            term = retryBeforeQueries;
                            IStrategoTerm retryFailed = null;
                            IStrategoTerm retryFrames = null;
                            IStrategoTerm retryReported = null;
                            retryFailed = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null) {
                                break retryMatch;
                            }
                            retryFrames = term;
                            retryReported = retryFailed;
                            // Same report as in the first attempt; its success again leaves
                            // retryResults null and moves on to the last client try.
                            term = report_with_failure_0_2.instance.invoke(context, retryReported, editor_2.const11, retryFrames);
                            if (term == null) {
                                break retryMatch;
                            }
                        }
                        term = retryDatabase;
                        if (retryResults != null) {
                            term = retryResults;
                            context.popOnSuccess();
                            return term;
                        }
                    }
                }
            }
            // Last attempt: the client path again, started from retryInput, which is the original
            // database.
            term = is$Client$Database_0_0.instance.invoke(context, retryInput);
            if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
                    || (term = fst_0_0.instance.invoke(context, term)) == null) {
                // All four attempts failed, so the frame is popped as a failure and null is
                // returned.
                context.popOnFailure();
                return null;
            }
        }
        // Reached when the first or the last client chain succeeded, with term holding the first
        // element of the execute$Sqls_0_1 result; a JDBC success returns earlier.
        context.popOnSuccess();
        return term;
    }
}
