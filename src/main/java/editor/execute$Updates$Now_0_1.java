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

/**
 * Executes updates at once, without caching, and returns the database term, not any results.
 * Attempts run in this order: client, JDBC, JDBC again, client again.
 */
public class execute$Updates$Now_0_1 extends Strategy {
    public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) {
        context.push("executeUpdatesNow_0_1");
        IStrategoTerm input = term;
        // client databases run the updates as SQL and keep the resulting database
        term = is$Client$Database_0_0.instance.invoke(context, term);
        // execute$Sqls_0_1 yields (output, database), and snd keeps the database.
        if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
                || (term = snd_0_0.instance.invoke(context, term)) == null) {
            term = input;
            IStrategoTerm firstInput = term;
            IStrategoTerm database = null;
            TermReference jdbcField0 = new TermReference();
            TermReference jdbcField1 = new TermReference();
            TermReference jdbcField2 = new TermReference();
            TermReference jdbcField3 = new TermReference();
            // database holds the input term, and every JDBC success returns exactly that term.
            database = term;
            firstMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm jdbc = term.getSubterm(0);
                    if (jdbc.getTermType() == IStrategoTerm.APPL
                            && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor()) {
                        if (jdbcField0.value == null) {
                            jdbcField0.value = jdbc.getSubterm(0);
                        } else if (jdbcField0.value != jdbc.getSubterm(0) && !jdbcField0.value.match(jdbc.getSubterm(0))) {
                            break firstMatch;
                        }
                        if (jdbcField1.value == null) {
                            jdbcField1.value = jdbc.getSubterm(1);
                        } else if (jdbcField1.value != jdbc.getSubterm(1) && !jdbcField1.value.match(jdbc.getSubterm(1))) {
                            break firstMatch;
                        }
                        if (jdbcField2.value == null) {
                            jdbcField2.value = jdbc.getSubterm(2);
                        } else if (jdbcField2.value != jdbc.getSubterm(2) && !jdbcField2.value.match(jdbc.getSubterm(2))) {
                            break firstMatch;
                        }
                        if (jdbcField3.value == null) {
                            jdbcField3.value = jdbc.getSubterm(3);
                        } else if (jdbcField3.value != jdbc.getSubterm(3) && !jdbcField3.value.match(jdbc.getSubterm(3))) {
                            break firstMatch;
                        }
                        // As for queries, updates are converted to SQL strings before filtering by
                        // lifted108. lifted109 then runs each one with the bound JDBC fields.
                        IStrategoTerm beforeUpdates = term;
                        term = optimize$Query$List_0_0.instance.invoke(context, updates);
                        if (term != null) {
                            term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                            if (term != null) {
                                term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                                if (term != null) {
                                    lifted109 runUpdate = new lifted109();
                                    runUpdate.g_75 = jdbcField0;
                                    runUpdate.h_75 = jdbcField1;
                                    runUpdate.i_75 = jdbcField2;
                                    runUpdate.j_75 = jdbcField3;
                                    term = map_1_0.instance.invoke(context, term, runUpdate);
                                    if (term != null) {
                                        // The outcomes of the individual updates are discarded.
                                        // Only the database term is returned.
                                        term = database;
                                        context.popOnSuccess();
                                        return term;
                                    }
                                }
                            }
                        }
                        // If any step fails, the database is reported with const12.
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
                            // A successful report counts as success: the database is returned even
                            // though the updates did not all run.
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
            IStrategoTerm retryInput = term;
            IStrategoTerm retryDatabase = null;
            TermReference retryField0 = new TermReference();
            TermReference retryField1 = new TermReference();
            TermReference retryField2 = new TermReference();
            TermReference retryField3 = new TermReference();
            retryDatabase = term;
            retryMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm retryJdbc = term.getSubterm(0);
                    if (retryJdbc.getTermType() == IStrategoTerm.APPL
                            && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) retryJdbc).getConstructor()) {
                        if (retryField0.value == null) {
                            retryField0.value = retryJdbc.getSubterm(0);
                        } else if (retryField0.value != retryJdbc.getSubterm(0) && !retryField0.value.match(retryJdbc.getSubterm(0))) {
                            break retryMatch;
                        }
                        if (retryField1.value == null) {
                            retryField1.value = retryJdbc.getSubterm(1);
                        } else if (retryField1.value != retryJdbc.getSubterm(1) && !retryField1.value.match(retryJdbc.getSubterm(1))) {
                            break retryMatch;
                        }
                        if (retryField2.value == null) {
                            retryField2.value = retryJdbc.getSubterm(2);
                        } else if (retryField2.value != retryJdbc.getSubterm(2) && !retryField2.value.match(retryJdbc.getSubterm(2))) {
                            break retryMatch;
                        }
                        if (retryField3.value == null) {
                            retryField3.value = retryJdbc.getSubterm(3);
                        } else if (retryField3.value != retryJdbc.getSubterm(3) && !retryField3.value.match(retryJdbc.getSubterm(3))) {
                            break retryMatch;
                        }
                        IStrategoTerm retryBeforeUpdates = term;
                        term = optimize$Query$List_0_0.instance.invoke(context, updates);
                        if (term != null) {
                            term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                            if (term != null) {
                                term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                                if (term != null) {
                                    lifted109 retryUpdate = new lifted109();
                                    retryUpdate.g_75 = retryField0;
                                    retryUpdate.h_75 = retryField1;
                                    retryUpdate.i_75 = retryField2;
                                    retryUpdate.j_75 = retryField3;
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
                            if (term != null) {
                                term = retryDatabase;
                                context.popOnSuccess();
                                return term;
                            }
                        }
                    }
                }
            }
            // Final fallback to the client path. Failure here fails the strategy.
            term = is$Client$Database_0_0.instance.invoke(context, retryInput);
            if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
                    || (term = snd_0_0.instance.invoke(context, term)) == null) {
                context.popOnFailure();
                return null;
            }
        }
        context.popOnSuccess();
        return term;
    }
}
