// Stand-in for the Stratego/XT Java runtime (terms): only the members this project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm {
  String stringValue();
}
