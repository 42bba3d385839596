/*
 * Flushes a database's update cache and then runs one query on the flushed database, yielding a
 * tuple of the query result and the flushed database. Only ModelDatabase terms are tried, and a
 * failed flush or query is reported with editor_2.const15 and the context's frame names. After
 * each failed attempt, the query is passed to concat_strings_0_0, and the method calls itself with
 * that result as the new query. The attempt and the concatenation step are nested five times, each
 * restarting from the saved input. Null is returned only after the fifth concatenation step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy {
    /**
     * Shared instance; the class declares no other field, so the recursive calls below share
     * nothing but the context.
     */
    public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

    /**
     * term is the database and query is the query to run; a non-null result is always a
     * two-element tuple, either built here or returned by a recursive call.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) {
        // The factory is needed only to build the result tuples.
        ITermFactory termFactory = context.getFactory();
        // The pushed frame is popped once on each exit; recursive calls push and pop their own
        // frames.
        context.push("executeQueryFlushed_0_1");
        // Saved because term is replaced by the flush and query results, and the concatenation
        // fallback must start again from this input.
        IStrategoTerm input1 = term;
        IStrategoTerm database1 = null;
        IStrategoTerm flushed1 = null;
        IStrategoTerm result1 = null;
        IStrategoTerm matched1 = null;
        // database1 and input1 hold the same arriving term; database1 is the one handed to the
        // flush.
        database1 = term;
        done: {
            // flush the update cache, then run the query; yields (result, flushed database)
            attempt1: {
                // Only the outer constructor is checked, with no look at the subterms; any other
                // term goes straight to the concatenation fallback.
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    matched1 = term;
                    IStrategoTerm beforeFlush1 = term;
                    // The flush is applied to the term as it arrived; its result, not the input,
                    // is the database the query runs on and the one placed in the tuple.
                    term = flush$Update$Cache_0_0.instance.invoke(context, database1);
                    // run1 is left by break only when both the flush and the query return
                    // non-null; any other outcome falls into the report below.
                    run1: {
                        if (term != null) {
                            flushed1 = term;
                            // execute$Query_0_1 runs the single query on the flushed database.
                            term = execute$Query_0_1.instance.invoke(context, term, query);
                            if (term != null) {
                                result1 = term;
                                break run1;
                            }
                        }
                        // Failure path: the report receives the matched input database, not the
                        // null produced by the failed step.
                        term = beforeFlush1;
                        IStrategoTerm failed1 = null;
                        IStrategoTerm frames1 = null;
                        IStrategoTerm reported1 = null;
                        failed1 = term;
                        // The frame names returned here include executeQueryFlushed_0_1, pushed at
                        // entry.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                                Term.NO_TERMS);
                        if (term == null) {
                            break attempt1;
                        }
                        frames1 = term;
                        reported1 = failed1;
                        // A null from either the frame-name primitive or the report abandons
                        // attempt1 and moves on to the concatenation fallback.
                        term = report_with_failure_0_2.instance.invoke(context, reported1, editor_2.const15, frames1);
                        if (term == null) {
                            break attempt1;
                        }
                    }
                    term = matched1;
                    // Both values are set only on a successful run. For example, if the flush
                    // succeeded, the query failed and the report succeeded, flushed1 is set while
                    // result1 stays null, so no tuple is built and control falls to the fallback.
                    if (result1 != null && flushed1 != null) {
                        // The query result comes first and the flushed database second.
                        term = termFactory.makeTuple(new IStrategoTerm[]{result1, flushed1});
                        break done;
                    }
                }
            }
            // term is reset to the saved input, because a failed attempt can leave it holding a
            // report result or the matched database.
            term = input1;
            IStrategoTerm retryInput1 = term;
            IStrategoTerm concatInput1 = null;
            concatInput1 = term;
            // retry with the query given as a list of strings
            term = concat_strings_0_0.instance.invoke(context, query);
            // The concatenation result becomes the query of a recursive call on the same database;
            // a null from concat_strings_0_0 or from the recursive call leads to the next attempt.
            if (term == null || (term = invoke(context, concatInput1, term)) == null) {
                // Second attempt: the same flush, query and report steps on the same input, with
                // fresh locals.
                term = retryInput1;
                IStrategoTerm input2 = term;
                IStrategoTerm database2 = null;
                IStrategoTerm flushed2 = null;
                IStrategoTerm result2 = null;
                IStrategoTerm matched2 = null;
                database2 = term;
                attempt2: {
                    if (term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                        matched2 = term;
                        IStrategoTerm beforeFlush2 = term;
                        term = flush$Update$Cache_0_0.instance.invoke(context, database2);
                        run2: {
                            if (term != null) {
                                flushed2 = term;
                                term = execute$Query_0_1.instance.invoke(context, term, query);
                                if (term != null) {
                                    result2 = term;
                                    break run2;
                                }
                            }
                            term = beforeFlush2;
                            IStrategoTerm failed2 = null;
                            IStrategoTerm frames2 = null;
                            IStrategoTerm reported2 = null;
                            failed2 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null) {
                                break attempt2;
                            }
                            frames2 = term;
                            reported2 = failed2;
                            term = report_with_failure_0_2.instance.invoke(context, reported2, editor_2.const15, frames2);
                            if (term == null) {
                                break attempt2;
                            }
                        }
                        term = matched2;
                        if (result2 != null && flushed2 != null) {
                            term = termFactory.makeTuple(new IStrategoTerm[]{result2, flushed2});
                            // A success at any level jumps to the shared exit, where the frame is
                            // popped as a success.
                            break done;
                        }
                    }
                }
                term = input2;
                IStrategoTerm retryInput2 = term;
                IStrategoTerm concatInput2 = null;
                concatInput2 = term;
                term = concat_strings_0_0.instance.invoke(context, query);
                // Concatenation fallback after the second attempt, identical to the first one.
                if (term == null || (term = invoke(context, concatInput2, term)) == null) {
                    term = retryInput2;
                    IStrategoTerm input3 = term;
                    IStrategoTerm database3 = null;
                    IStrategoTerm flushed3 = null;
                    IStrategoTerm result3 = null;
                    IStrategoTerm matched3 = null;
                    database3 = term;
                    // Third attempt, repeating the same pattern on the same input.
                    attempt3: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                            matched3 = term;
                            IStrategoTerm beforeFlush3 = term;
                            term = flush$Update$Cache_0_0.instance.invoke(context, database3);
                            run3: {
                                if (term != null) {
                                    flushed3 = term;
                                    term = execute$Query_0_1.instance.invoke(context, term, query);
                                    if (term != null) {
                                        result3 = term;
                                        break run3;
                                    }
                                }
                                term = beforeFlush3;
                                IStrategoTerm failed3 = null;
                                IStrategoTerm frames3 = null;
                                IStrategoTerm reported3 = null;
                                failed3 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                        Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null) {
                                    break attempt3;
                                }
                                frames3 = term;
                                reported3 = failed3;
                                term = report_with_failure_0_2.instance.invoke(context, reported3, editor_2.const15, frames3);
                                if (term == null) {
                                    break attempt3;
                                }
                            }
                            term = matched3;
                            if (result3 != null && flushed3 != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{result3, flushed3});
                                break done;
                            }
                        }
                    }
                    term = input3;
                    IStrategoTerm retryInput3 = term;
                    IStrategoTerm concatInput3 = null;
                    concatInput3 = term;
                    term = concat_strings_0_0.instance.invoke(context, query);
                    // The fourth attempt runs only if the third concatenation fallback also fails.
                    if (term == null || (term = invoke(context, concatInput3, term)) == null) {
                        term = retryInput3;
                        IStrategoTerm input4 = term;
                        IStrategoTerm database4 = null;
                        IStrategoTerm flushed4 = null;
                        IStrategoTerm result4 = null;
                        IStrategoTerm matched4 = null;
                        database4 = term;
                        attempt4: {
                            if (term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                                matched4 = term;
                                IStrategoTerm beforeFlush4 = term;
                                term = flush$Update$Cache_0_0.instance.invoke(context, database4);
                                run4: {
                                    if (term != null) {
                                        flushed4 = term;
                                        term = execute$Query_0_1.instance.invoke(context, term, query);
                                        if (term != null) {
                                            result4 = term;
                                            break run4;
                                        }
                                    }
                                    term = beforeFlush4;
                                    IStrategoTerm failed4 = null;
                                    IStrategoTerm frames4 = null;
                                    IStrategoTerm reported4 = null;
                                    failed4 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                            Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null) {
                                        break attempt4;
                                    }
                                    frames4 = term;
                                    reported4 = failed4;
                                    term = report_with_failure_0_2.instance.invoke(context, reported4, editor_2.const15,
                                            frames4);
                                    if (term == null) {
                                        break attempt4;
                                    }
                                }
                                term = matched4;
                                if (result4 != null && flushed4 != null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{result4, flushed4});
                                    break done;
                                }
                            }
                        }
                        term = input4;
                        IStrategoTerm retryInput4 = term;
                        IStrategoTerm concatInput4 = null;
                        concatInput4 = term;
                        term = concat_strings_0_0.instance.invoke(context, query);
                        if (term == null || (term = invoke(context, concatInput4, term)) == null) {
                            term = retryInput4;
                            IStrategoTerm input5 = term;
                            IStrategoTerm database5 = null;
                            IStrategoTerm flushed5 = null;
                            IStrategoTerm result5 = null;
                            IStrategoTerm matched5 = null;
                            database5 = term;
                            // Fifth and last attempt of the flush-then-query pattern.
                            attempt5: {
                                if (term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                                    matched5 = term;
                                    IStrategoTerm beforeFlush5 = term;
                                    term = flush$Update$Cache_0_0.instance.invoke(context, database5);
                                    run5: {
                                        if (term != null) {
                                            flushed5 = term;
                                            term = execute$Query_0_1.instance.invoke(context, term, query);
                                            if (term != null) {
                                                result5 = term;
                                                break run5;
                                            }
                                        }
                                        term = beforeFlush5;
                                        IStrategoTerm failed5 = null;
                                        IStrategoTerm frames5 = null;
                                        IStrategoTerm reported5 = null;
                                        failed5 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null) {
                                            break attempt5;
                                        }
                                        frames5 = term;
                                        reported5 = failed5;
                                        term = report_with_failure_0_2.instance.invoke(context, reported5, editor_2.const15,
                                                frames5);
                                        if (term == null) {
                                            break attempt5;
                                        }
                                    }
                                    term = matched5;
                                    if (result5 != null && flushed5 != null) {
                                        term = termFactory.makeTuple(new IStrategoTerm[]{result5, flushed5});
                                        break done;
                                    }
                                }
                            }
                            // After the fifth attempt the concatenation fallback is tried once
                            // more; no input is saved here because no further attempt follows.
                            term = input5;
                            IStrategoTerm concatInput5 = null;
                            concatInput5 = term;
                            term = concat_strings_0_0.instance.invoke(context, query);
                            if (term == null || (term = invoke(context, concatInput5, term)) == null) {
                                // Five attempts and five concatenation fallbacks have all failed.
                                context.popOnFailure();
                                return null;
                            }
                        }
                    }
                }
            }
        }
        // term holds either a tuple built at one of the five levels or the tuple returned by a
        // recursive call.
        context.popOnSuccess();
        return term;
    }
}
