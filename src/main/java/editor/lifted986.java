package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On [e_415 | f_415]: keeps the head and advances the transformations of the tail, g_415, giving
 * h_415 = [e_415 | g_415]. Fails on the empty list and on anything but a list.
 */
final class lifted986 extends Strategy 
{ 
  TermReference r_555;
  TermReference e_415;
  TermReference f_415;
  TermReference g_415;
  TermReference h_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
       || !bind(e_415, ((IStrategoList)term).head()) || !bind(f_415, ((IStrategoList)term).tail()))
      return null;
    IStrategoTerm tail = advance$Transformations_0_1.instance.invoke(context, f_415.value, r_555.value);
    if(tail == null || tail.getTermType() != IStrategoTerm.LIST || !bind(g_415, tail))
      return null;
    IStrategoTerm advanced = context.getFactory().makeListCons(e_415.value, (IStrategoList)g_415.value);
    return bind(h_415, advanced) ? h_415.value : null;
  }

  /** Binds an unbound variable, or tests that a bound one holds the same term. */
  private static boolean bind(TermReference variable, IStrategoTerm value)
  {
    if(variable.value == null)
      variable.value = value;
    return variable.value == value || variable.value.match(value);
  }
}
