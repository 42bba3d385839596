package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On the objects of a ModelDatabase, a Model or a list: the pair (the objects of type, or of one of
 * its sub types in model, whose attribute attName holds value; the objects unchanged).
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm value, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    List<IStrategoTerm> found = new ArrayList<>();
    for(IStrategoTerm object : objects(term))
      if(instanceof_0_2.instance.invoke(context, object, typeName == null ? type : typeName, model) != null
         && value.match(get$Att_0_1.instance.invoke(context, object, attName)))
        found.add(object);
    context.popOnSuccess();
    return factory.makeTuple(factory.makeList(found.toArray(new IStrategoTerm[0])), term);
  }

  /** The objects of a ModelDatabase, of a Model's bundles, or of a list. */
  static List<IStrategoTerm> objects(IStrategoTerm term)
  {
    List<IStrategoTerm> objects = new ArrayList<>();
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      return objects(term.getSubterm(2));
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
      for(IStrategoTerm bundle : term.getSubterm(0).getAllSubterms())
        objects.addAll(List.of(bundle.getSubterm(1).getAllSubterms()));
    else if(term.getTermType() == IStrategoTerm.LIST)
      objects.addAll(List.of(term.getAllSubterms()));
    return objects;
  }
}
