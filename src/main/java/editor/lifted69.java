package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an object of the type v_546: the object with default values of type y_546 for its attribute
 * x_546, up to w_546 of them, through add$Default$Attributes_0_4.
 */
final class lifted69 extends Strategy
{
  TermReference v_546;
  TermReference w_546;
  TermReference x_546;
  TermReference y_546;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm object)
  {
    return add$Default$Attributes_0_4.instance.invoke(context, object, v_546.value, w_546.value, x_546.value, y_546.value);
  }
}
