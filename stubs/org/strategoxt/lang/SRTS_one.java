// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): applies s to the first direct subterm it succeeds on; fails when there is none. */
public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = term.getAllSubterms();
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid != null) {
        kids[i] = kid;
        return Term.withSubterms(context.getFactory(), term, kids);
      }
    }
    return null;
  }
}
