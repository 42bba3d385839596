// Stand-in for the Stratego/XT Java runtime (stratego_lib): dr-scope(s|name) runs s in a new scope of a dynamic rule.
package org.strategoxt.stratego_lib;

import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy {
  public static dr_scope_1_1 instance = new dr_scope_1_1();

  /** The result of s (null when it fails); rules of `name` set inside are dropped afterwards. */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name) {
    Deque<Map<IStrategoTerm, List<IStrategoTerm>>> scopes = dr_set_rule_0_3.RuleSets.of(context).scopes(name);
    scopes.push(new HashMap<>());
    try {
      return s.invoke(context, term);
    } finally {
      scopes.pop(); // scopes nest, so the top is the one pushed here
    }
  }
}
