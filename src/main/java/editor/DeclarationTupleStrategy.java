/*
 * Builds a comma-separated tuple describing a declaration from three shared references. The value
 * and type are turned into a string, paired in a list with the input term, extended with an index
 * when the attribute is indexed, and handed to make$Comma$Separated$Tuple_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class DeclarationTupleStrategy extends Strategy
{
  TermReference valueRef;
  TermReference typeRef;
  TermReference attRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm parts = null;
    IStrategoTerm input = null;
    input = term;
    // Both value and type must be bound; otherwise the strategy fails without calling anything.
    if(valueRef.value != null
       && typeRef.value != null
    )
    {
      term = factory.makeTuple(new IStrategoTerm[]{valueRef.value,
      factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{typeRef.value})
      });
      term = value$To$String_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // parts is the two-element list [valueString, input], in that order.
        parts = factory.makeListCons(term, factory.makeListCons(input, (IStrategoList)editor_2.constNil0));
        if(attRef.value != null)
        {
          // is$Indexed_0_0 acts as a test on the attribute; its result is only used to choose the
          // branch.
          term = is$Indexed_0_0.instance.invoke(context, attRef.value);
          if(term != null)
          {
            // Indexed attributes get their index appended to the parts
            term = get$Index_0_0.instance.invoke(context, parts);
            if(term == null)
            {
              return null;
            }
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              return null;
            }
            term = factory.makeTuple(new IStrategoTerm[]{parts,
            factory.makeListCons(term, (IStrategoList)editor_2.constNil0)
            });
            // conc joins the two lists, so parts [s, input] with an index of 2, converted to "2",
            // would become [s, input, "2"].
            term = conc_0_0.instance.invoke(context, term);
            if(term == null)
            {
              return null;
            }
          }
          else
          {
            term = parts;
          }
        }
        else
        {
          term = parts;
        }
        term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
        if(term != null)
        {
          return term;
        }
      }
    }
    return null;
  }
}
