// Stand-in for the Stratego/XT Java runtime (stratego_lib): dr-set-rule(|name, key, value) stores a dynamic rule in the innermost scope.
package org.strategoxt.stratego_lib;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  /** Sets the rule `name` for `key` to the single value `value`; the current term is kept. */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    RuleSets.of(context).innermost(name).put(key, Collections.singletonList(value));
    return term;
  }

  /**
   * The dynamic rules of one context: per rule name a stack of scopes, innermost first. Each scope
   * maps a key to its values, most recent first; an empty list marks a key undefined in that scope.
   */
  static final class RuleSets {
    private final Map<IStrategoTerm, Deque<Map<IStrategoTerm, List<IStrategoTerm>>>> byName = new HashMap<>();

    static RuleSets of(Context context) {
      return context.getLibraryState(RuleSets.class, RuleSets::new);
    }

    /** The scopes of a rule, made with one outermost (global) scope on first use. */
    Deque<Map<IStrategoTerm, List<IStrategoTerm>>> scopes(IStrategoTerm name) {
      return byName.computeIfAbsent(name, n -> {
        Deque<Map<IStrategoTerm, List<IStrategoTerm>>> scopes = new ArrayDeque<>();
        scopes.push(new HashMap<>());
        return scopes;
      });
    }

    Map<IStrategoTerm, List<IStrategoTerm>> innermost(IStrategoTerm name) {
      return scopes(name).peek();
    }

    /** The values of the innermost scope that has the key, or null when no scope has it. */
    List<IStrategoTerm> lookup(IStrategoTerm name, IStrategoTerm key) {
      Deque<Map<IStrategoTerm, List<IStrategoTerm>>> scopes = byName.get(name);
      if (scopes == null)
        return null;
      for (Map<IStrategoTerm, List<IStrategoTerm>> scope : scopes) {
        List<IStrategoTerm> values = scope.get(key);
        if (values != null)
          return values;
      }
      return null;
    }
  }
}
