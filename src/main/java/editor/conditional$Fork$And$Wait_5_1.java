/*
 * Runs the work strategies b and e, with f and c as continuations, either in this process or in a
 * forked one, and keeps the list of forked processes in a dynamic rule that $Cfw$Processes_0_0
 * reads. If no list is recorded yet, a rule holding an empty list is set first. When d fails, b
 * then e run locally, any failure of theirs is reported, and f is applied to the input. When d
 * succeeds and the recorded count is at or above limit minus editor_2.const2,
 * fork_and_wait_extended forks and then the strategy waits for concurrent processes. Otherwise
 * fork_3_0 forks, the new process is prepended to the recorded list, and c runs on the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy b, Strategy c, Strategy d, Strategy e, Strategy f, IStrategoTerm limit)
  { ITermFactory factory = context.getFactory();
    // Pushes a frame name onto the context's stack; every return below is paired with popOnSuccess
    // or popOnFailure, so the stack stays balanced.
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm original = null;
    original = currentTerm;
    IStrategoTerm beforeLookup = currentTerm;
    // A null result means no process list has been recorded yet, which triggers the initialisation
    // below.
    currentTerm = $Cfw$Processes_0_0.instance.invoke(context, currentTerm);
    failure:
    { 
      // no process list recorded yet: start with an empty one
      if(currentTerm == null)
      { currentTerm = beforeLookup;
        IStrategoTerm saved = null;
        IStrategoTerm emptyList = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleScope = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm ruleKeyCopy = null;
        IStrategoTerm ruleKeyArg = null;
        saved = currentTerm;
        currentTerm = editor_2.constNil0;
        emptyList = editor_2.constNil0;
        ruleKey = currentTerm;
        ruleName = editor_2.const327;
        ruleKeyCopy = ruleKey;
        ruleScope = editor_2.constCons29;
        ruleKeyArg = ruleKeyCopy;
        currentTerm = factory.makeTuple(new IStrategoTerm[]{editor_2.const328, emptyList});
        // Stores the pair (const328, []) as the rule's value, with const327 and constCons29 as the
        // other two term arguments. The later update uses the same two arguments, so lookups see
        // the newest list.
        currentTerm = dr_set_rule_0_3.instance.invoke(context, ruleKeyArg, ruleName, ruleScope, currentTerm);
        if(currentTerm == null)
        { break failure;
        }
        // Restores the input so that setting the rule does not alter the term the rest of the
        // strategy sees.
        currentTerm = saved;
      }
      currentTerm = original;
      IStrategoTerm beforeCondition = currentTerm;
      IStrategoTerm conditionInput = null;
      conditionInput = currentTerm;
      // Only whether d succeeds matters; its result is dropped, and the fork branch starts again
      // from conditionInput.
      currentTerm = d.invoke(context, currentTerm);
      if(currentTerm == null)
      { // condition failed: run the work in this process instead of forking
        currentTerm = beforeCondition;
        IStrategoTerm localInput = null;
        localInput = currentTerm;
        IStrategoTerm beforeLocalWork = currentTerm;
        // b and e run in sequence on the input; if either fails, control goes to the failure
        // report rather than ending the strategy.
        currentTerm = b.invoke(context, currentTerm);
        if(currentTerm == null || (currentTerm = e.invoke(context, currentTerm)) == null)
        { currentTerm = beforeLocalWork;
          // The new reference starts empty, so it is bound to the term as it was before b, and
          // lifted1021 then carries that term into the report.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          { failedTerm.value = currentTerm;
          }
          else if(failedTerm.value != currentTerm && !failedTerm.value.match(currentTerm))
          { break failure;
          }
          // Replaces the term with the names of all frames on the context stack, which is the
          // input report_failure works on.
          currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(currentTerm == null)
          { break failure;
          }
          lifted1021 reporter = new lifted1021();
          reporter.w_432 = failedTerm;
          currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, reporter);
          if(currentTerm == null)
          { break failure;
          }
        }
        // f runs on the input from before b, so the results of b and e are not passed on. If f
        // succeeds the strategy ends; if it fails, control falls through to popOnFailure.
        currentTerm = f.invoke(context, localInput);
        if(currentTerm != null)
        { context.popOnSuccess();
          return currentTerm;
        }
      }
      else
      { currentTerm = conditionInput;
        IStrategoTerm beforeLimitCheck = currentTerm;
        IStrategoTerm forkInput = null;
        IStrategoTerm processCount = null;
        forkInput = currentTerm;
        // Read again here because the list may have just been set to empty above.
        currentTerm = $Cfw$Processes_0_0.instance.invoke(context, currentTerm);
        // too many running processes: fork and wait for all of them
        if(currentTerm != null)
        { currentTerm = length_0_0.instance.invoke(context, currentTerm);
          if(currentTerm != null)
          { processCount = currentTerm;
            // Computes limit minus const2 and then checks processCount >= that value. For example,
            // if the subtraction gives 3 and three processes are recorded, geq succeeds and the
            // fork-and-wait path runs. A failure in any of these steps falls back to the plain
            // fork further down.
            currentTerm = factory.makeTuple(new IStrategoTerm[]{limit, editor_2.const2});
            currentTerm = subt_0_0.instance.invoke(context, currentTerm);
            if(currentTerm != null)
            { currentTerm = factory.makeTuple(new IStrategoTerm[]{processCount, currentTerm});
              currentTerm = geq_0_0.instance.invoke(context, currentTerm);
              if(currentTerm != null)
              { currentTerm = forkInput;
                // debug prints the term with the message from lifted1025 and passes the term on
                // unchanged.
                currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted1025.instance);
                if(currentTerm == null)
                { break failure;
                }
                // Forks with b, e and f, and then waits for concurrent processes; the result of
                // that wait is what the strategy returns.
                currentTerm = fork_and_wait_extended_3_0.instance.invoke(context, currentTerm, b, e, f);
                if(currentTerm == null)
                { break failure;
                }
                currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted1026.instance);
                if(currentTerm == null)
                { break failure;
                }
                currentTerm = wait$For$Concurrent$Processes_0_0.instance.invoke(context, currentTerm);
                if(currentTerm == null)
                { break failure;
                }
                context.popOnSuccess();
                return currentTerm;
              }
            }
          }
        }
        // Reached when the lookup, length, subt or geq step fails, so the fork below does not
        // wait.
        currentTerm = beforeLimitCheck;
        IStrategoTerm parentInput = null;
        currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted1027.instance);
        if(currentTerm != null)
        { parentInput = currentTerm;
          // parentInput keeps the term after debug, so the parent can continue with c on it once
          // fork_3_0 returns.
          currentTerm = fork_3_0.instance.invoke(context, currentTerm, b, e, f);
          if(currentTerm != null)
          { IStrategoTerm forkResult = currentTerm;
            IStrategoTerm savedForkResult = null;
            IStrategoTerm newProcesses = null;
            IStrategoTerm newProcess = null;
            IStrategoTerm forkResultCopy = null;
            IStrategoTerm knownProcesses = null;
            IStrategoTerm forkResultCopy2 = null;
            IStrategoTerm ruleName = null;
            IStrategoTerm ruleScope = null;
            IStrategoTerm ruleKey = null;
            IStrategoTerm ruleKeyCopy = null;
            IStrategoTerm ruleKeyArg = null;
            savedForkResult = currentTerm;
            forkResultCopy = currentTerm;
            // fst takes the first component of the fork result as the entry for the new process.
            currentTerm = fst_0_0.instance.invoke(context, currentTerm);
            // add the forked process to the recorded process list
            recorded:
            { 
              if(currentTerm != null)
              { newProcess = currentTerm;
                currentTerm = forkResultCopy;
                forkResultCopy2 = forkResultCopy;
                currentTerm = $Cfw$Processes_0_0.instance.invoke(context, currentTerm);
                if(currentTerm != null)
                { knownProcesses = currentTerm;
                  currentTerm = forkResultCopy2;
                  // checkListTail gives null when the recorded value is not a list, which sends
                  // control to the failure report.
                  IStrategoList processTail = Term.checkListTail(knownProcesses);
                  if(processTail != null)
                  { currentTerm = factory.makeListCons(newProcess, processTail);
                    newProcesses = currentTerm;
                    ruleKey = currentTerm;
                    ruleName = editor_2.const327;
                    ruleKeyCopy = ruleKey;
                    ruleScope = editor_2.constCons29;
                    ruleKeyArg = ruleKeyCopy;
                    currentTerm = factory.makeTuple(new IStrategoTerm[]{editor_2.const328, newProcesses});
                    currentTerm = dr_set_rule_0_3.instance.invoke(context, ruleKeyArg, ruleName, ruleScope, currentTerm);
                    if(currentTerm != null)
                    { currentTerm = savedForkResult;
                      break recorded;
                    }
                  }
                }
              }
              // Any failure while recording lands here. The fork result becomes the failed term
              // passed to the reporter; the strategy fails if the report fails and otherwise
              // continues with c.
              currentTerm = forkResult;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
              { failedTerm.value = currentTerm;
              }
              else if(failedTerm.value != currentTerm && !failedTerm.value.match(currentTerm))
              { break failure;
              }
              currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(currentTerm == null)
              { break failure;
              }
              lifted1021 reporter = new lifted1021();
              reporter.w_432 = failedTerm;
              currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, reporter);
              if(currentTerm == null)
              { break failure;
              }
            }
            // c runs on parentInput rather than on the fork result; its result is returned, and if
            // c fails the whole strategy fails.
            currentTerm = c.invoke(context, parentInput);
            if(currentTerm != null)
            { context.popOnSuccess();
              return currentTerm;
            }
          }
        }
      }
    }
    // Reached when the rule setup, a report, a fork, a wait, f or c fails.
    context.popOnFailure();
    return null;
  }
}
