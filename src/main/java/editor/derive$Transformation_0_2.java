/*
 * Gathers candidate transformation lists for the input pair from four alternatives, prepares each
 * candidate and keeps the simplest one. The accumulator starts as [] and is threaded through four
 * add$If$Successful_1_1 calls, each of which also gets the original input. The first alternative
 * sees only the path, and the other three see the path and the bound. An empty collection fails
 * the strategy, and the chosen result passes through progress$Indicator_0_1 before it is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound) {
    TermReference path = new TermReference(ref_path);
    TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformation_0_2");
    IStrategoTerm input = null;
    IStrategoTerm simplest = null;
    input = term;
    term = editor_2.constNil0;
    // collect the results of every derivation that succeeds
    lifted1105 lifted11050 = new lifted1105();
    lifted11050.c_454 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted11050, input);
    if (term != null) {
      lifted1106 lifted11060 = new lifted1106();
      lifted11060.c_454 = path;
      lifted11060.d_454 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, lifted11060, input);
      if (term != null) {
        lifted1107 lifted11070 = new lifted1107();
        lifted11070.c_454 = path;
        lifted11070.d_454 = bound;
        term = add$If$Successful_1_1.instance.invoke(context, term, lifted11070, input);
        if (term != null) {
          lifted1108 lifted11080 = new lifted1108();
          lifted11080.c_454 = path;
          lifted11080.d_454 = bound;
          term = add$If$Successful_1_1.instance.invoke(context, term, lifted11080, input);
          // If no alternative produced a candidate the list is still empty, and the strategy fails
          // here.
          if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
            // lifted1109 is applied to each candidate, and map fails as a whole if it fails on any
            // one of them.
            term = map_1_0.instance.invoke(context, term, lifted1109.instance);
            if (term != null) {
              IStrategoTerm candidates = term;
              term = get$Simplest_0_0.instance.invoke(context, term);
              // If get$Simplest_0_0 fails, errf_0_1 is applied to the candidate list with const337
              // and its result is used as the choice. The strategy fails only if errf_0_1 fails as
              // well.
              if (term == null) {
                term = candidates;
                IStrategoTerm failed = term;
                term = errf_0_1.instance.invoke(context, failed, editor_2.const337);
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
              }
              simplest = term;
              term = progress$Indicator_0_1.instance.invoke(context, simplest, editor_2.const338);
              if (term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
