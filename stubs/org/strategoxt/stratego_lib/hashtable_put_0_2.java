// Stand-in for the Stratego/XT Java runtime (stratego_lib): hashtable-put(|key, value) on a table held as a list of (key, value) pairs.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy {
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  /**
   * Terms cannot change, so the table is a list of (key, value) pairs and the result is the new
   * table: the pair for the key replaced in place, or a new pair added at the end. Fails when the
   * table is no list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm table, IStrategoTerm key, IStrategoTerm value) {
    if (table.getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm entry = factory.makeTuple(key, value);
    List<IStrategoTerm> entries = new ArrayList<>();
    boolean replaced = false;
    for (IStrategoList rest = (IStrategoList) table; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm old = rest.head();
      boolean sameKey = old.getTermType() == IStrategoTerm.TUPLE && old.getSubtermCount() == 2 && old.getSubterm(0).match(key);
      if (sameKey && !replaced) {
        entries.add(entry);
        replaced = true;
      } else {
        entries.add(old);
      }
    }
    if (!replaced)
      entries.add(entry);
    return factory.annotateTerm(factory.makeList(entries.toArray(new IStrategoTerm[0])), table.getAnnotations());
  }
}
