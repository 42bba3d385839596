// Stand-in for the Stratego/XT Java runtime (terms): only the members this project calls.
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

  IStrategoTerm makeTuple(IStrategoTerm... kids);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The term with the given annotations in place of its own. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads one term from ATerm text. */
  IStrategoTerm parseFromString(String text);
}
