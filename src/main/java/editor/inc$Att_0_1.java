package editor;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes the value of the attribute att (Att(Name(n), ...)) of an object the next one, so that it
 * no longer collides: an int, or the number a string ends with, is incremented, and a string
 * without one gets "1" appended ("x" gives "x1", "x1" gives "x2"). Fails when the object has no
 * such attribute.
 */
public class inc$Att_0_1 extends Strategy
{
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  private static final Pattern TRAILING_NUMBER = Pattern.compile("(.*?)(\\d+)");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    ITermFactory factory = context.getFactory();
    context.push("incAtt_0_1");
    IStrategoTerm name = att.getSubtermCount() == 3 && att.getSubterm(0).getSubtermCount() == 1 && att.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING ? att.getSubterm(0).getSubterm(0) : null;
    IStrategoTerm value = name == null ? null : get$Att_0_1.instance.invoke(context, term, name);
    IStrategoTerm next = null;
    if(value != null && value.getTermType() == IStrategoTerm.INT)
      next = factory.makeInt(((IStrategoInt)value).intValue() + 1);
    else if(value != null && value.getTermType() == IStrategoTerm.STRING)
    {
      Matcher number = TRAILING_NUMBER.matcher(((IStrategoString)value).stringValue());
      next = factory.makeString(number.matches() ? number.group(1) + new BigInteger(number.group(2)).add(BigInteger.ONE) : ((IStrategoString)value).stringValue() + "1");
    }
    if(next == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] atts = term.getSubterm(1).getAllSubterms();
    for(int i = 0; i < atts.length; i++)
      if(atts[i].getTermType() == IStrategoTerm.APPL && atts[i].getSubtermCount() == 1
         && ((IStrategoAppl)atts[i]).getConstructor().getName().equals(((IStrategoString)name).stringValue()))
      {
        atts[i] = factory.makeAppl(((IStrategoAppl)atts[i]).getConstructor(), next);
        break;
      }
    context.popOnSuccess();
    return factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), factory.makeList(atts));
  }
}
