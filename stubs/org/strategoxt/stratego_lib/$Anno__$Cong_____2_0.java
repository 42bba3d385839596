// Stand-in for the Stratego/XT Java runtime (stratego_lib): the annotation congruence s1{^s2}.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** s1 on the term without its annotations, s2 on its annotation list; the results joined again. */
public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm bare = factory.annotateTerm(term, factory.makeList());
    IStrategoTerm result = s1.invoke(context, bare);
    if (result == null)
      return null;
    IStrategoTerm annotations = s2.invoke(context, term.getAnnotations());
    if (annotations == null)
      return null;
    return factory.annotateTerm(result, Term.checkListAnnos(factory, annotations));
  }
}
