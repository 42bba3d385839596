/*
 * Applies a list of updates to a database term immediately and yields the database. A client
 * database, accepted by is$Client$Database_0_0, goes through execute$Sqls_0_1, and the second
 * element of that result is kept. A ModelDatabase wrapping a JDBCDatabase has its four JDBC
 * subterms bound and runs the updates through optimize$Query$List_0_0, query$To$String_0_0,
 * lifted108 and lifted109. Attempts run in the order client, JDBC, JDBC again, then client again,
 * each from the saved input, and null is returned only when all four fail.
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

public class execute$Updates$Now_0_1 extends Strategy {
    /**
     * Shared instance; the class declares no other field.
     */
    public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

    /**
     * term is the database and updates is the list to apply; on the JDBC path the result is the
     * input database itself, not the per-update results.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) {
        context.push("executeUpdatesNow_0_1");
        // Kept so that the JDBC branch and the final client try start from the unmodified
        // database.
        IStrategoTerm input = term;
        // client databases run the updates as SQL and keep the resulting database
        term = is$Client$Database_0_0.instance.invoke(context, term);
        // A null from the client check, the SQL run or snd_0_0 drops into the JDBC branch; on
        // success, term is the second element of the execute$Sqls_0_1 tuple.
        if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
                || (term = snd_0_0.instance.invoke(context, term)) == null) {
            term = input;
            IStrategoTerm firstInput = term;
            IStrategoTerm database = null;
            // Fresh, unbound references; the match below binds them, and the same objects are then
            // assigned to runUpdate.
            TermReference url = new TermReference();
            TermReference databaseName = new TermReference();
            TermReference user = new TermReference();
            TermReference password = new TermReference();
            database = term;
            firstMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm jdbc = term.getSubterm(0);
                    if (jdbc.getTermType() == IStrategoTerm.APPL
                            && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor()) {
                        // Binds the subterm at index 0; a reference already bound would need the
                        // subterm to equal it by identity or match, and otherwise the match is
                        // abandoned.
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
                        // As for queries, updates are converted to SQL strings before filtering by
                        // lifted108. lifted109 then runs each one with the bound JDBC fields.
                        IStrategoTerm beforeUpdates = term;
                        // The update list goes through the same four steps that
                        // execute$Queries_0_1 uses for queries.
                        term = optimize$Query$List_0_0.instance.invoke(context, updates);
                        if (term != null) {
                            term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                            if (term != null) {
                                term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                                if (term != null) {
                                    lifted109 runUpdate = new lifted109();
                                    runUpdate.g_75 = url;
                                    runUpdate.h_75 = databaseName;
                                    runUpdate.i_75 = user;
                                    runUpdate.j_75 = password;
                                    // The mapped results are dropped: only a non-null outcome
                                    // matters, after which the input database is returned.
                                    term = map_1_0.instance.invoke(context, term, runUpdate);
                                    if (term != null) {
                                        term = database;
                                        context.popOnSuccess();
                                        return term;
                                    }
                                }
                            }
                        }
                        // Failure path: the matched database is reported with editor_2.const12 and
                        // the frame names from the context.
                        term = beforeUpdates;
                        IStrategoTerm failed = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm reported = null;
                        failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                                Term.NO_TERMS);
                        if (term != null) {
                            frames = term;
                            reported = failed;
                            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const12, frames);
                            // Unlike in execute$Queries_0_1, a successful report ends the method
                            // with success. For example, if lifted109 fails for one update and the
                            // report returns non-null, the caller still gets the input database
                            // back.
                            if (term != null) {
                                term = database;
                                context.popOnSuccess();
                                return term;
                            }
                        }
                    }
                }
            }
            // Second JDBC attempt, with lifted108 and lifted109 again, on the original input.
            term = firstInput;
            // retryInput keeps the original database for the last client try.
            IStrategoTerm retryInput = term;
            IStrategoTerm retryDatabase = null;
            TermReference retryUrl = new TermReference();
            TermReference retryDatabaseName = new TermReference();
            TermReference retryUser = new TermReference();
            TermReference retryPassword = new TermReference();
            retryDatabase = term;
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
                        IStrategoTerm retryBeforeUpdates = term;
                        // Same pipeline as the first JDBC attempt, using the retry references.
                        term = optimize$Query$List_0_0.instance.invoke(context, updates);
                        if (term != null) {
                            term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                            if (term != null) {
                                term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                                if (term != null) {
                                    lifted109 retryUpdate = new lifted109();
                                    retryUpdate.g_75 = retryUrl;
                                    retryUpdate.h_75 = retryDatabaseName;
                                    retryUpdate.i_75 = retryUser;
                                    retryUpdate.j_75 = retryPassword;
                                    term = map_1_0.instance.invoke(context, term, retryUpdate);
                                    if (term != null) {
                                        term = retryDatabase;
                                        context.popOnSuccess();
                                        return term;
                                    }
                                }
                            }
                        }
                        term = retryBeforeUpdates;
                        IStrategoTerm retryFailed = null;
                        IStrategoTerm retryFrames = null;
                        IStrategoTerm retryReported = null;
                        retryFailed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                                Term.NO_TERMS);
                        if (term != null) {
                            retryFrames = term;
                            retryReported = retryFailed;
                            term = report_with_failure_0_2.instance.invoke(context, retryReported, editor_2.const12, retryFrames);
                            // As in the first attempt, a successful report returns the database as
                            // a success.
                            if (term != null) {
                                term = retryDatabase;
                                context.popOnSuccess();
                                return term;
                            }
                        }
                    }
                }
            }
            // Last attempt: the client path again, on the original database.
            term = is$Client$Database_0_0.instance.invoke(context, retryInput);
            if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
                    || (term = snd_0_0.instance.invoke(context, term)) == null) {
                // All four attempts failed, so the frame is popped as a failure.
                context.popOnFailure();
                return null;
            }
        }
        // Reached only after the first client chain succeeded; term is then the second element of
        // the execute$Sqls_0_1 tuple.
        context.popOnSuccess();
        return term;
    }
}
