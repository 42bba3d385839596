package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Drops the Weight(w) annotations that set$Weight$To$Anno_0_0 put in the annotation lists of the
 * Transformations of a term (filter with lifted1008); the other annotations stay. Never fails.
 */
public class remove$Weight$Annos_0_0 extends Strategy
{
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      kids[i] = invoke(context, kids[i]);
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()
       && kids[2].getTermType() == IStrategoTerm.LIST)
      kids[2] = filter_1_0.instance.invoke(context, kids[2], lifted1008.instance);
    return annotate_identifier_0_1.withSubterms(factory, term, kids);
  }
}
