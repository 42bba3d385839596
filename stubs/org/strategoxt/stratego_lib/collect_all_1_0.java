// Stand-in for the Stratego/XT Java runtime (stratego_lib): collect-all(s) gathers the results of s on a term and all its subterms.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * collect-all(s) = collect-all(s, union): where s succeeds on a term its result comes first,
 * followed by the union of what the subterms give (left to right, list elements included). The
 * traversal goes on below a term s succeeded on. Never fails.
 */
public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    return collect(context, context.getFactory(), term, s);
  }

  private static IStrategoList collect(Context context, ITermFactory factory, IStrategoTerm term, Strategy s) {
    IStrategoTerm found = s.invoke(context, term);
    // crush(![], union, collect) over the direct subterms: a right fold.
    IStrategoTerm[] kids = term.getAllSubterms();
    IStrategoList below = factory.makeList();
    for (int i = kids.length - 1; i >= 0; i--)
      below = union_0_0.union(factory, collect(context, factory, kids[i], s), below);
    return found == null ? below : factory.makeListCons(found, below);
  }
}
