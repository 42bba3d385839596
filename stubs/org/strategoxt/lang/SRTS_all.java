// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): applies s to every direct subterm; fails when it fails on one. */
public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = term.getAllSubterms();
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid == null)
        return null;
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    return changed ? Term.withSubterms(context.getFactory(), term, kids) : term;
  }
}
