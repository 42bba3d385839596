/*
 * Runs a database migration when given a 5-tuple. It builds next_wmm from subterm 2 and prev_wmm
 * from the whole tuple, then turns the pair into schematerm. Next it builds a JDBC database term
 * from the loaded properties, initializes and flattens it, and runs migrate_internal. It then
 * deletes restorable tables, executes updates from the schema string and runs gterm2sql through a
 * collector that shares sqlRef. Finally it runs one more update and stores the version. Any
 * failing step inside the migration block jumps to a failure report that can still end in success.
 * Each return pops the frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_migrate_0_0 extends Strategy 
{ 
  /**
   * invoke keeps all its state in local variables, so this one instance serves every call.
   */
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();

    // Pushes a frame named after this strategy so SSL_stacktrace_get_all_frame_names can list it;
    // each return below pops it, with popOnSuccess or popOnFailure to match the result.
    context.push("editor_migrate_0_0");
    IStrategoTerm thesglr2ast = null;
    IStrategoTerm next_wmm = null;
    IStrategoTerm prev_wmm = null;
    TermReference sqlRef = new TermReference();
    IStrategoTerm schematerm = null;
    IStrategoTerm input = null;
    // Only a 5-tuple is handled; any other term skips everything and fails at the end of the
    // method.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        // Subterm 2 is read before term is reassigned, and input keeps the whole tuple because
        // every call below overwrites term with its result.
        thesglr2ast = term.getSubterm(2);
        input = term;
        if((term = webdsl_old_dm_0_0.instance.invoke(context, term)) != null)
          {
            prev_wmm = term;
            if((term = desugar$Mmt_0_0.instance.invoke(context, thesglr2ast)) != null)
              {
                IStrategoTerm t_vs2wdl = term;
                // The || short-circuits: report$Incorrect$Trafo runs on the desugared term
                // t_vs2wdl only when desugar_mmt_m3 fails, and whichever result is non-null
                // becomes next_wmm.
                if((term = desugar_mmt_m3_0_1.instance.invoke(context, term, prev_wmm)) != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, t_vs2wdl)) != null)
                  {
                    next_wmm = term;
                    // The pair is ordered (next_wmm, prev_wmm); transform_0_0 receives it whole,
                    // and its result, or the report fallback's, is kept as schematerm for the
                    // schema string and the version store later.
                    term = factory.makeTuple(next_wmm, prev_wmm);
                    IStrategoTerm t_wmmdiff = term;
                    if((term = transform_0_0.instance.invoke(context, term)) != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, t_wmmdiff)) != null)
                      {
                        schematerm = term;
                        // Any break out of this labelled block skips to the failure report after
                        // it; the only normal exit is the return of None near its end.
                        migration:
                        {
                          IStrategoTerm props = null;
                          IStrategoTerm dbUrl = null;
                          IStrategoTerm dbName = null;
                          IStrategoTerm dbUsername = null;
                          IStrategoTerm database = null;
                          IStrategoTerm initialized = null;
                          IStrategoTerm session = null;
                          IStrategoTerm migrated = null;
                          IStrategoTerm session_ = null;
                          IStrategoTerm updated = null;
                          // Properties are read from the whole input tuple, and the URL, name,
                          // user and password are each taken from the same props term.
                          if((term = webdsl_load_properties_0_0.instance.invoke(context, input)) == null)
                            break migration;
                          props = term;
                          if((term = webdsl_database_url_0_0.instance.invoke(context, props)) == null)
                            break migration;
                          dbUrl = term;
                          if((term = webdsl_dbname_0_0.instance.invoke(context, props)) == null)
                            break migration;
                          dbName = term;
                          if((term = webdsl_dbuser_0_0.instance.invoke(context, props)) == null)
                            break migration;
                          dbUsername = term;
                          if((term = webdsl_dbpass_0_0.instance.invoke(context, props)) == null)
                            break migration;
                          // The password result is still in term, so it becomes the fourth
                          // argument of JDBCDatabase; the outer database term also carries
                          // constNil0 and constNone0.
                          term = factory.makeAppl(editor_2._consModelDatabase_3, factory.makeAppl(editor_2._consJDBCDatabase_5, dbUrl, dbName, dbUsername, term, editor_2.const2), editor_2.constNil0, editor_2.constNone0);
                          database = term;
                          // Each debug result is overwritten by the next call, but a failing debug
                          // still aborts the migration.
                          if((term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1126.instance)) == null)
                            break migration;
                          if((term = init$Gterm$Database_0_0.instance.invoke(context, database)) == null)
                            break migration;
                          initialized = term;
                          if((term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1127.instance)) == null)
                            break migration;
                          if((term = flatten_hibernate_database_0_0.instance.invoke(context, initialized)) == null)
                            break migration;
                          // The flushed, flattened database becomes session, the first argument of
                          // migrate_internal together with both models.
                          if((term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
                            break migration;
                          session = term;
                          if((term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1128.instance)) == null)
                            break migration;
                          if((term = migrate_internal_0_2.instance.invoke(context, session, next_wmm, prev_wmm)) == null)
                            break migration;
                          migrated = term;
                          // The flush result is not kept: on success it is dropped and the steps
                          // below read migrated; on failure the branch reports, and the block goes
                          // on only if every reporting step succeeds.
                          if((term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
                            {
                              // flushing failed: report it with the current stack frames
                              term = migrated;
                              // The reference is newly created, so it always takes migrated. The
                              // failure message reads it through failedTerm.
                              TermReference failedTerm = new TermReference();
                              if(failedTerm.value == null)
                                failedTerm.value = term;
                              else if(failedTerm.value != term && !failedTerm.value.match(term))
                                break migration;
                              // report_failure receives the frame list as its term, while migrated
                              // reaches the message through failedTerm in LogCritical.
                              if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null)
                                break migration;
                              LogCritical failureMessage = new LogCritical();
                              failureMessage.failedTerm = failedTerm;
                              if((term = report_failure_1_0.instance.invoke(context, term, failureMessage)) == null)
                                break migration;
                            }
                          if((term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1130.instance)) == null)
                            break migration;
                          // Restorable tables are deleted starting from migrated, not from a flush
                          // result.
                          if((term = delete$Restorable$Tables_0_0.instance.invoke(context, migrated)) == null)
                            break migration;
                          session_ = term;
                          // The schema string comes from schematerm, and execute$Updates runs it
                          // against session_.
                          if((term = m32schema_string_0_0.instance.invoke(context, schematerm)) == null)
                            break migration;
                          if((term = execute$Updates_0_1.instance.invoke(context, session_, term)) == null)
                            break migration;
                          if((term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
                            break migration;
                          updated = term;
                          if((term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1131.instance)) == null)
                            break migration;
                          // The debug call replaced term, so updated is restored before sqlRef is
                          // bound.
                          term = updated;
                          // sqlRef is bound to the database here. The collector runs each
                          // statement that gterm2sql generates on it at once; COMMIT follows.
                          if(sqlRef.value == null)
                            sqlRef.value = term;
                          else if(sqlRef.value != term && !sqlRef.value.match(term))
                            break migration;
                          lifted1132 sqlCollector = new lifted1132();
                          sqlCollector.e_470 = sqlRef;
                          // The collector shares sqlRef through e_470; after gterm2sql the block
                          // also requires sqlRef to still hold a value.
                          if((term = gterm2sql_1_1.instance.invoke(context, term, sqlCollector, schematerm)) == null || sqlRef.value == null)
                            break migration;
                          // This update runs on sqlRef.value, not on the gterm2sql result.
                          if((term = execute$Update_0_1.instance.invoke(context, sqlRef.value, editor_2.const369)) == null)
                            break migration;
                          if((term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
                            break migration;
                          if((term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1133.instance)) == null)
                            break migration;
                          // The version is stored as the pair (schematerm, const4).
                          if((term = webdsl_store_datamodel_version_0_0.instance.invoke(context, factory.makeTuple(schematerm, editor_2.const4))) == null)
                            break migration;
                          // Success yields constNone0 rather than any database term.
                          term = editor_2.constNone0;
                          context.popOnSuccess();
                          return term;
                        }
                        // migration failed: report the failure with the current stack frames
                        term = input;
                        // Reached only by a break; the report uses the original tuple, const366
                        // and the current frame names.
                        IStrategoTerm failedInput = term;
                        if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null)
                          {
                            IStrategoTerm frames = term;
                            if((term = report_with_failure_0_2.instance.invoke(context, failedInput, editor_2.const366, frames)) != null)
                              {
                                // A reported migration failure also returns constNone0 as success,
                                // so the result alone does not tell it apart from a completed
                                // migration.
                                term = editor_2.constNone0;
                                context.popOnSuccess();
                                return term;
                              }
                          }
                      }
                  }
              }
          }
      }

    // Reached when the input is not a 5-tuple, when a model or transform step fails along with any
    // report fallback, or when reporting a migration failure fails.
    context.popOnFailure();
    return null;
  }
}
