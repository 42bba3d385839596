// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy: applied to a term, it gives the new term or null for failure. A subclass overrides
 * the form that matches its strategy and term arguments.
 */
public abstract class Strategy {
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw new UnsupportedOperationException(getName() + " without arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    throw new UnsupportedOperationException(getName() + " with one strategy");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1) {
    throw new UnsupportedOperationException(getName() + " with one term");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2) {
    throw new UnsupportedOperationException(getName() + " with two terms");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new UnsupportedOperationException(getName() + " with three terms");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new UnsupportedOperationException(getName() + " with four terms");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1) {
    throw new UnsupportedOperationException(getName() + " with one strategy and one term");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2) {
    throw new UnsupportedOperationException(getName() + " with one strategy and two terms");
  }

  public String getName() {
    return getClass().getSimpleName();
  }

  @Override
  public String toString() {
    return getName();
  }
}
