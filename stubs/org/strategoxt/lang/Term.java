// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {
  }

  /** The term as a list, or null when it is no list. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** The term as an annotation list; a term that is no list is wrapped in one. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm annos) {
    return annos.getTermType() == IStrategoTerm.LIST ? (IStrategoList) annos : factory.makeList(annos);
  }

  /** The same kind of term with other subterms, its annotations kept. */
  static IStrategoTerm withSubterms(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids) {
    IStrategoTerm rebuilt;
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        rebuilt = factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids);
        break;
      case IStrategoTerm.TUPLE:
        rebuilt = factory.makeTuple(kids);
        break;
      case IStrategoTerm.LIST:
        rebuilt = factory.makeList(kids);
        break;
      default:
        return term;
    }
    return factory.annotateTerm(rebuilt, term.getAnnotations());
  }
}
