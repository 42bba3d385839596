// Stand-in for the Stratego/XT Java runtime (stratego_lib): dr-undefine-rule(|name, key) hides a dynamic rule's key in the innermost scope.
package org.strategoxt.stratego_lib;

import java.util.Collections;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy {
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  /** Marks the key undefined until the innermost scope ends; the current term is kept. */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    dr_set_rule_0_3.RuleSets.of(context).innermost(name).put(key, Collections.emptyList());
    return term;
  }
}
