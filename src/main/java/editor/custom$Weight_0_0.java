/*
 * Computes a weight only for a Transformation whose second subterm is Removal of a Type term. The
 * default weight of the whole transformation is multiplied by const301, and that product is
 * multiplied by the result of power_0_1 applied to the removed type's relative size with const302.
 * For example, a scaled weight of 8 and a power_0_1 result of 0.25 give 2. Any other term fails.
 * The second block repeats the same computation once on the restored input after the first attempt
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { ITermFactory factory = context.getFactory();
    context.push("customWeight_0_0");
    IStrategoTerm original = currentTerm;
    // constructor is null for a term that is not an application, so both checks below fail and the
    // method returns null.
    IStrategoConstructor constructor = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    // removal of a type: scale the default weight by the node's relative size
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm removedType = null;
      IStrategoTerm scaledWeight = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = currentTerm.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      { IStrategoTerm removed = change.getSubterm(0);
        removedType = removed;
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor())
        { currentTerm = default$Weight_0_0.instance.invoke(context, currentTerm);
          if(currentTerm != null)
          { currentTerm = factory.makeTuple(new IStrategoTerm[]{currentTerm, editor_2.const301});
            currentTerm = mul_0_0.instance.invoke(context, currentTerm);
            if(currentTerm != null)
            { scaledWeight = currentTerm;
              // The relative size is computed from the removed Type term, which is saved in
              // removedType.
              currentTerm = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removedType);
              if(currentTerm != null)
              { relativeSize = currentTerm;
                // relativeSize is the input and const302 the term argument; power_0_1's result is
                // multiplied by the scaled weight below.
                currentTerm = power_0_1.instance.invoke(context, relativeSize, editor_2.const302);
                if(currentTerm != null)
                { currentTerm = factory.makeTuple(new IStrategoTerm[]{scaledWeight, currentTerm});
                  currentTerm = mul_0_0.instance.invoke(context, currentTerm);
                  if(currentTerm != null)
                  { context.popOnSuccess();
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input so the second block starts from the unchanged Transformation rather
      // than a partial result or null.
      currentTerm = original;
    }
    // Runs the same steps again; it is reached only after the first attempt has failed.
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm removedType = null;
      IStrategoTerm scaledWeight = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = currentTerm.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      { IStrategoTerm removed = change.getSubterm(0);
        removedType = removed;
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor())
        { currentTerm = default$Weight_0_0.instance.invoke(context, currentTerm);
          if(currentTerm != null)
          { currentTerm = factory.makeTuple(new IStrategoTerm[]{currentTerm, editor_2.const301});
            currentTerm = mul_0_0.instance.invoke(context, currentTerm);
            if(currentTerm != null)
            { scaledWeight = currentTerm;
              currentTerm = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removedType);
              if(currentTerm != null)
              { relativeSize = currentTerm;
                currentTerm = power_0_1.instance.invoke(context, relativeSize, editor_2.const302);
                if(currentTerm != null)
                { currentTerm = factory.makeTuple(new IStrategoTerm[]{scaledWeight, currentTerm});
                  currentTerm = mul_0_0.instance.invoke(context, currentTerm);
                  if(currentTerm != null)
                  { context.popOnSuccess();
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached for non-matching terms or when both attempts fail.
    context.popOnFailure();
    return null;
  }
}
