/*
 * Runs a list of queries as an SQL script through an external client, for a ModelDatabase wrapping
 * a ClientDatabase, and yields a tuple of the processed client output and the database. The
 * queries are optimised, turned into strings, joined with editor_2.const273 and written to a
 * cached temp file. lifted932 is then run under fork_and_wait_1_0 with the four client fields and
 * both file references, and the output file is read back and handed to process$Query$Output_0_0.
 * When the query list equals editor_2.constNil0, nothing runs and the tuple holds
 * editor_2.constNil0 and the database. A failed first attempt is repeated once with fresh state
 * before null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy {
    /**
     * Shared instance, called by execute$Queries_0_1, which keeps the first element of the tuple,
     * and by execute$Updates$Now_0_1, which keeps the second.
     */
    public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

    /**
     * term is the database and queries is the list to run; the tuple's second element is always
     * the database as it arrived, unchanged by this method.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) {
        ITermFactory termFactory = context.getFactory();
        context.push("executeSqls_0_1");
        // input and original both keep the arriving database: input for the retry, and original
        // for the tuple built when the list is empty.
        IStrategoTerm input = term;
        IStrategoTerm original = null;
        original = term;
        // an empty query list yields ([], database) without running anything
        term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
        // eq_0_0 succeeds on a pair of equal terms, so a non-null here means queries equals
        // editor_2.constNil0, and control jumps to the else branch at the end.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null) {
            term = input;
            IStrategoTerm firstInput = term;
            IStrategoTerm database = null;
            IStrategoTerm script = null;
            IStrategoTerm scriptFile = null;
            // These references start unbound and are filled from the ClientDatabase subterms and
            // the temp-file lookups; the same objects are assigned to runClient before the fork.
            TermReference clientField0 = new TermReference();
            TermReference clientField1 = new TermReference();
            TermReference sqlFile = new TermReference();
            TermReference clientField2 = new TermReference();
            TermReference clientField3 = new TermReference();
            IStrategoTerm sqlStrings = null;
            TermReference outputFile = new TermReference();
            IStrategoTerm matched = null;
            IStrategoTerm checkedEmpty = null;
            IStrategoTerm checkedSingle = null;
            IStrategoTerm beforeWrite = null;
            // database keeps the arriving term for the final tuple, since term is replaced by
            // every step.
            database = term;
            firstMatch: {
                // Only a ModelDatabase whose first subterm is a ClientDatabase proceeds; any other
                // term goes straight to the retry.
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm client = term.getSubterm(0);
                    if (client.getTermType() == IStrategoTerm.APPL
                            && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor()) {
                        // Binds the client subterm at index 0; a reference already bound would
                        // instead need the subterm to equal it by identity or match, and a
                        // mismatch abandons the attempt.
                        if (clientField0.value == null) {
                            clientField0.value = client.getSubterm(0);
                        } else if (clientField0.value != client.getSubterm(0) && !clientField0.value.match(client.getSubterm(0))) {
                            break firstMatch;
                        }
                        if (clientField1.value == null) {
                            clientField1.value = client.getSubterm(1);
                        } else if (clientField1.value != client.getSubterm(1) && !clientField1.value.match(client.getSubterm(1))) {
                            break firstMatch;
                        }
                        if (clientField2.value == null) {
                            clientField2.value = client.getSubterm(2);
                        } else if (clientField2.value != client.getSubterm(2) && !clientField2.value.match(client.getSubterm(2))) {
                            break firstMatch;
                        }
                        if (clientField3.value == null) {
                            clientField3.value = client.getSubterm(3);
                        } else if (clientField3.value != client.getSubterm(3) && !clientField3.value.match(client.getSubterm(3))) {
                            break firstMatch;
                        }
                        // matched, checkedEmpty, checkedSingle and beforeWrite all end up holding
                        // this same database, and term is restored from them between steps.
                        matched = term;
                        IStrategoTerm beforeEmptyCheck = term;
                        // The emptiness check is repeated inside the match; if queries equals
                        // editor_2.constNil0 here, the block below is skipped and control leaves
                        // the match for the retry.
                        term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
                        term = eq_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = beforeEmptyCheck;
                            term = matched;
                            checkedEmpty = matched;
                            IStrategoTerm beforeScript = term;
                            IStrategoTerm statements = null;
                            // Script pipeline: optimise the list, turn each query into a string,
                            // pass the strings and editor_2.const273 to interleave_0_1, and
                            // concatenate the outcome into one script string.
                            term = optimize$Query$List_0_0.instance.invoke(context, queries);
                            buildScript: {
                                if (term != null) {
                                    term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                                    if (term != null) {
                                        // The separate strings are kept in sqlStrings for the
                                        // single-element check and for the error call if the
                                        // client run fails.
                                        sqlStrings = term;
                                        statements = term;
                                        term = interleave_0_1.instance.invoke(context, statements, editor_2.const273);
                                        if (term != null) {
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                script = term;
                                                break buildScript;
                                            }
                                        }
                                    }
                                }
                                // Failure path: the report receives the matched database. When the
                                // report succeeds, script stays null, so the write block below
                                // cannot reach fputs_0_0 and falls into its own report; if that
                                // report also succeeds, the fork still runs.
                                term = beforeScript;
                                IStrategoTerm failed = null;
                                IStrategoTerm frames = null;
                                IStrategoTerm reported = null;
                                failed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                        Term.NO_STRATEGIES, Term.NO_TERMS);
                                // A null from the frame-name primitive or from the report abandons
                                // the match and starts the retry.
                                if (term == null) {
                                    break firstMatch;
                                }
                                frames = term;
                                reported = failed;
                                term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const274, frames);
                                if (term == null) {
                                    break firstMatch;
                                }
                            }
                            // term returns to the matched database after the script pipeline
                            // replaced it.
                            term = checkedEmpty;
                            checkedSingle = checkedEmpty;
                            IStrategoTerm beforeSingleCheck = term;
                            // The check runs only when sqlStrings was set; a list equal to
                            // editor_2.constCons11 abandons the match and starts the retry.
                            if (sqlStrings != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{sqlStrings, editor_2.constCons11});
                                term = eq_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    break firstMatch;
                                }
                            }
                            term = beforeSingleCheck;
                            term = checkedSingle;
                            beforeWrite = checkedSingle;
                            IStrategoTerm beforeFiles = term;
                            // write the script to a cached temp file; the output goes to a second one
                            term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const275);
                            // writeScript is left by break only after the file has been opened,
                            // written and closed; writeFailed gathers every earlier failure so
                            // that all of them reach the same report.
                            writeScript: {
                                writeFailed: {
                                    if (term != null) {
                                        // sqlFile is bound to the path returned for
                                        // editor_2.const275, and outputFile, below, to the one
                                        // returned for editor_2.const276.
                                        if (sqlFile.value == null) {
                                            sqlFile.value = term;
                                        } else if (sqlFile.value != term && !sqlFile.value.match(term)) {
                                            break writeFailed;
                                        }
                                        term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const276);
                                        if (term != null) {
                                            if (outputFile.value == null) {
                                                outputFile.value = term;
                                            } else if (outputFile.value != term && !outputFile.value.match(term)) {
                                                break writeFailed;
                                            }
                                            if (sqlFile.value != null) {
                                                // fopen_0_0 receives the script path and
                                                // editor_2.const277 as a pair; its result is the
                                                // stream that fputs_0_0 writes to and fclose_0_0
                                                // closes.
                                                term = termFactory.makeTuple(new IStrategoTerm[]{sqlFile.value,
                                                        editor_2.const277});
                                                term = fopen_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    scriptFile = term;
                                                    if (script != null) {
                                                        term = termFactory.makeTuple(new IStrategoTerm[]{script, scriptFile});
                                                        // fputs_0_0 takes a (string, stream) pair, so the
                                                        // script comes first.
                                                        term = fputs_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            term = fclose_0_0.instance.invoke(context, scriptFile);
                                                            if (term != null) {
                                                                break writeScript;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Write failure path: the same report as the script path, again
                                // with editor_2.const274; a null from it abandons the attempt.
                                term = beforeFiles;
                                IStrategoTerm failedWrite = null;
                                IStrategoTerm writeFrames = null;
                                IStrategoTerm reportedWrite = null;
                                failedWrite = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                        Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null) {
                                    break firstMatch;
                                }
                                writeFrames = term;
                                reportedWrite = failedWrite;
                                term = report_with_failure_0_2.instance.invoke(context, reportedWrite, editor_2.const274, writeFrames);
                                if (term == null) {
                                    break firstMatch;
                                }
                            }
                            // term is the matched database again, and this is what
                            // fork_and_wait_1_0 receives as its current term.
                            term = beforeWrite;
                            IStrategoTerm beforeFork = term;
                            // runClient receives the four client field references and both file
                            // references under its own field names.
                            lifted932 runClient = new lifted932();
                            runClient.y_386 = clientField0;
                            runClient.z_386 = clientField1;
                            runClient.b_387 = sqlFile;
                            runClient.f_387 = outputFile;
                            runClient.c_387 = clientField2;
                            runClient.d_387 = clientField3;
                            // fork_and_wait_1_0 runs runClient in a child process and waits for
                            // it; a null result is handled as a failed client run.
                            term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
                            if (term == null) {
                                // On a failed run, errf_0_1 is applied to sqlStrings with
                                // editor_2.const278; if that call succeeds, execution still goes
                                // on to read the output file.
                                term = beforeFork;
                                IStrategoTerm errorInput = null;
                                if (sqlStrings == null) {
                                    break firstMatch;
                                }
                                errorInput = sqlStrings;
                                term = errf_0_1.instance.invoke(context, errorInput, editor_2.const278);
                                if (term == null) {
                                    break firstMatch;
                                }
                            }
                            if (outputFile.value != null) {
                                // A null from reading or processing the output abandons the
                                // attempt, even though the client has already run.
                                term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                                if (term != null) {
                                    term = process$Query$Output_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        // Pairs the processed output with database, the term as it
                                        // arrived, giving (output, database).
                                        term = termFactory.makeTuple(new IStrategoTerm[]{term, database});
                                        context.popOnSuccess();
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Retry: the whole sequence again from the saved input, with fresh references and
            // locals; it differs only in building lifted934 instead of lifted932.
            term = firstInput;
            IStrategoTerm retryInput = term;
            IStrategoTerm retryOriginal = null;
            retryOriginal = term;
            // Emptiness is checked again on the unchanged queries; a match here skips to the tuple
            // built after the retry block.
            term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
                term = retryInput;
                IStrategoTerm retryDatabase = null;
                IStrategoTerm retryScript = null;
                IStrategoTerm retryScriptFile = null;
                TermReference retryField0 = new TermReference();
                TermReference retryField1 = new TermReference();
                TermReference retrySqlFile = new TermReference();
                TermReference retryField2 = new TermReference();
                TermReference retryField3 = new TermReference();
                IStrategoTerm retrySqlStrings = null;
                TermReference retryOutputFile = new TermReference();
                IStrategoTerm retryMatched = null;
                IStrategoTerm retryCheckedEmpty = null;
                IStrategoTerm retryCheckedSingle = null;
                IStrategoTerm retryBeforeWrite = null;
                retryDatabase = term;
                retryMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm retryClient = term.getSubterm(0);
                        if (retryClient.getTermType() == IStrategoTerm.APPL
                                && editor_2._consClientDatabase_5 == ((IStrategoAppl) retryClient).getConstructor()) {
                            if (retryField0.value == null) {
                                retryField0.value = retryClient.getSubterm(0);
                            } else if (retryField0.value != retryClient.getSubterm(0) && !retryField0.value.match(retryClient.getSubterm(0))) {
                                break retryMatch;
                            }
                            if (retryField1.value == null) {
                                retryField1.value = retryClient.getSubterm(1);
                            } else if (retryField1.value != retryClient.getSubterm(1) && !retryField1.value.match(retryClient.getSubterm(1))) {
                                break retryMatch;
                            }
                            if (retryField2.value == null) {
                                retryField2.value = retryClient.getSubterm(2);
                            } else if (retryField2.value != retryClient.getSubterm(2) && !retryField2.value.match(retryClient.getSubterm(2))) {
                                break retryMatch;
                            }
                            if (retryField3.value == null) {
                                retryField3.value = retryClient.getSubterm(3);
                            } else if (retryField3.value != retryClient.getSubterm(3) && !retryField3.value.match(retryClient.getSubterm(3))) {
                                break retryMatch;
                            }
                            retryMatched = term;
                            IStrategoTerm retryBeforeEmptyCheck = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
                            term = eq_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = retryBeforeEmptyCheck;
                                term = retryMatched;
                                retryCheckedEmpty = retryMatched;
                                IStrategoTerm retryBeforeScript = term;
                                IStrategoTerm retryStatements = null;
                                // Same pipeline and separator as the first attempt.
                                term = optimize$Query$List_0_0.instance.invoke(context, queries);
                                retryBuildScript: {
                                    if (term != null) {
                                        term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                                        if (term != null) {
                                            retrySqlStrings = term;
                                            retryStatements = term;
                                            term = interleave_0_1.instance.invoke(context, retryStatements, editor_2.const273);
                                            if (term != null) {
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    retryScript = term;
                                                    break retryBuildScript;
                                                }
                                            }
                                        }
                                    }
                                    term = retryBeforeScript;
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
                                    term = report_with_failure_0_2.instance.invoke(context, retryReported, editor_2.const274,
                                            retryFrames);
                                    if (term == null) {
                                        break retryMatch;
                                    }
                                }
                                term = retryCheckedEmpty;
                                retryCheckedSingle = retryCheckedEmpty;
                                IStrategoTerm retryBeforeSingleCheck = term;
                                // Same single-element check; equality with editor_2.constCons11
                                // abandons the retry, and the method fails.
                                if (retrySqlStrings != null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{retrySqlStrings, editor_2.constCons11});
                                    term = eq_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        break retryMatch;
                                    }
                                }
                                term = retryBeforeSingleCheck;
                                term = retryCheckedSingle;
                                retryBeforeWrite = retryCheckedSingle;
                                IStrategoTerm retryBeforeFiles = term;
                                term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const275);
                                retryWriteScript: {
                                    retryWriteFailed: {
                                        if (term != null) {
                                            if (retrySqlFile.value == null) {
                                                retrySqlFile.value = term;
                                            } else if (retrySqlFile.value != term && !retrySqlFile.value.match(term)) {
                                                break retryWriteFailed;
                                            }
                                            term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const276);
                                            if (term != null) {
                                                if (retryOutputFile.value == null) {
                                                    retryOutputFile.value = term;
                                                } else if (retryOutputFile.value != term && !retryOutputFile.value.match(term)) {
                                                    break retryWriteFailed;
                                                }
                                                if (retrySqlFile.value != null) {
                                                    term = termFactory.makeTuple(new IStrategoTerm[]{retrySqlFile.value,
                                                            editor_2.const277});
                                                    term = fopen_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        retryScriptFile = term;
                                                        if (retryScript != null) {
                                                            term = termFactory.makeTuple(new IStrategoTerm[]{retryScript,
                                                                    retryScriptFile});
                                                            term = fputs_0_0.instance.invoke(context, term);
                                                            if (term != null) {
                                                                term = fclose_0_0.instance.invoke(context, retryScriptFile);
                                                                if (term != null) {
                                                                    break retryWriteScript;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    term = retryBeforeFiles;
                                    IStrategoTerm retryFailedWrite = null;
                                    IStrategoTerm retryWriteFrames = null;
                                    IStrategoTerm retryReportedWrite = null;
                                    retryFailedWrite = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                            Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null) {
                                        break retryMatch;
                                    }
                                    retryWriteFrames = term;
                                    retryReportedWrite = retryFailedWrite;
                                    term = report_with_failure_0_2.instance.invoke(context, retryReportedWrite, editor_2.const274,
                                            retryWriteFrames);
                                    if (term == null) {
                                        break retryMatch;
                                    }
                                }
                                term = retryBeforeWrite;
                                IStrategoTerm retryBeforeFork = term;
                                // lifted934 receives the retry references under its own field
                                // names; the same six kinds of reference are passed as in the
                                // first attempt.
                                lifted934 retryRunClient = new lifted934();
                                retryRunClient.k_385 = retryField0;
                                retryRunClient.l_385 = retryField1;
                                retryRunClient.m_385 = retrySqlFile;
                                retryRunClient.q_385 = retryOutputFile;
                                retryRunClient.n_385 = retryField2;
                                retryRunClient.o_385 = retryField3;
                                term = fork_and_wait_1_0.instance.invoke(context, term, retryRunClient);
                                // As before, a failed run goes to errf_0_1, and if that succeeds
                                // the output file is still read.
                                if (term == null) {
                                    term = retryBeforeFork;
                                    IStrategoTerm retryErrorInput = null;
                                    if (retrySqlStrings == null) {
                                        break retryMatch;
                                    }
                                    retryErrorInput = retrySqlStrings;
                                    term = errf_0_1.instance.invoke(context, retryErrorInput, editor_2.const278);
                                    if (term == null) {
                                        break retryMatch;
                                    }
                                }
                                if (retryOutputFile.value != null) {
                                    term = read_text_file_0_0.instance.invoke(context, retryOutputFile.value);
                                    if (term != null) {
                                        term = process$Query$Output_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = termFactory.makeTuple(new IStrategoTerm[]{term, retryDatabase});
                                            context.popOnSuccess();
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both attempts failed; the null return signals failure to the caller.
                context.popOnFailure();
                return null;
            }
            // Reached when the second emptiness check succeeds: the tuple holds editor_2.constNil0
            // and the arriving database.
            term = retryOriginal;
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
        } else {
            // Empty query list on entry: no file is written and no process is forked, and the
            // tuple is (editor_2.constNil0, original).
            term = original;
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
        }
        // Reached only from the two emptiness branches; client-run successes return earlier.
        context.popOnSuccess();
        return term;
    }
}
