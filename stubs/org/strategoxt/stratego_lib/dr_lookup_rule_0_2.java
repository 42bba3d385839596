// Stand-in for the Stratego/XT Java runtime (stratego_lib): dr-lookup-rule(|name, key) gives the values of a dynamic rule for a key.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy {
  public static dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  /**
   * The list of values, most recent first, from the innermost scope that has the key: empty when
   * the key was undefined there. Fails when no visible scope has the key.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    List<IStrategoTerm> values = dr_set_rule_0_3.RuleSets.of(context).lookup(name, key);
    if (values == null)
      return null;
    return context.getFactory().makeList(values.toArray(new IStrategoTerm[0]));
  }
}
