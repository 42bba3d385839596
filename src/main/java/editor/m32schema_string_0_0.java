package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The SQL schema of an M3 model MM([types]) as a list of statements. Each attribute without an
 * owner is annotated Owner(T), and each attribute SourceTypeName(T), with the type T that declares
 * it, whose name prefixes its column and join table; an attribute whose values the other
 * side of its inverse pair holds is left out (remove$Inverse$Properties$T_0_1); each subtype is then
 * inlined into its super type, leaves first, so that a hierarchy shares the table of its top type; each type
 * gets the attributes id (its primary key), DISCRIMINATOR and version in front of its own, of
 * which one per column name stays. m3$Component2schema_0_1 then gives the CREATE TABLE statements.
 */
public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("m32schema_string_0_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // the declaring type of each attribute
    List<IStrategoTerm> types = new ArrayList<>();
    for(IStrategoTerm type : term.getSubterm(0).getAllSubterms())
    {
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
      if(name != null)
      {
        CreateOwnerAnnotationOrError addOwner = new CreateOwnerAnnotationOrError();
        addOwner.ownerArg = new TermReference(name);
        IStrategoTerm atts = map_1_0.instance.invoke(context, type.getSubterm(2), addOwner);
        if(atts == null)
        {
          context.popOnFailure();
          return null;
        }
        type = factory.makeAppl(((IStrategoAppl)type).getConstructor(), type.getSubterm(0), type.getSubterm(1), atts);
      }
      types.add(type);
    }
    IStrategoTerm model = sourceTypeNames(context, factory.makeAppl(editor_2._consMM_1, factory.makeList(types.toArray(new IStrategoTerm[0]))));
    // the attributes whose values the other side of their inverse pair holds
    lifted895 removeInverses = new lifted895();
    removeInverses.modelRef = new TermReference(model);
    IStrategoTerm owned = removeInverses.invoke(context, model.getSubterm(0));
    if(owned == null)
    {
      context.popOnFailure();
      return null;
    }
    model = factory.makeAppl(editor_2._consMM_1, owned);
    // subtypes into their super types, a subtype that has no subtypes of its own first
    for(IStrategoTerm leaf = leafSubtype(context, model); leaf != null; leaf = leafSubtype(context, model))
    {
      lifted908 inline = new lifted908();
      inline.typeRef = new TermReference(leaf);
      model = inline.invoke(context, model);
      if(model == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // the columns every table has
    TermReference modelRef = new TermReference(model);
    types.clear();
    for(IStrategoTerm type : model.getSubterm(0).getAllSubterms())
    {
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
      if(name != null)
      {
        IStrategoTerm id = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, editor_2.const45), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, name)), editor_2.constCons63);
        List<IStrategoTerm> atts = new ArrayList<>(List.of(id, editor_2.constAtt0, editor_2.constAtt1));
        lifted910 sameColumn = new lifted910();
        sameColumn.modelRef = modelRef;
        next:
        for(IStrategoTerm att : type.getSubterm(2).getAllSubterms())
        {
          for(IStrategoTerm kept : atts)
            if(sameColumn.invoke(context, factory.makeTuple(kept, att)) != null)
              continue next;
          atts.add(att);
        }
        type = factory.makeAppl(((IStrategoAppl)type).getConstructor(), type.getSubterm(0), type.getSubterm(1), factory.makeList(atts.toArray(new IStrategoTerm[0])));
      }
      types.add(type);
    }
    model = factory.makeAppl(editor_2._consMM_1, factory.makeList(types.toArray(new IStrategoTerm[0])));
    term = m3$Component2schema_0_1.instance.invoke(context, model, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * The model MM([types]) with SourceTypeName(T) in front of the annotations of each attribute of
   * each type T (lifted906), before subtypes are inlined.
   */
  static IStrategoTerm sourceTypeNames(Context context, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] types = model.getSubterm(0).getAllSubterms();
    for(int t = 0; t < types.length; t++)
    {
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, types[t]);
      if(name == null)
        continue;
      lifted906 addSourceTypeName = new lifted906();
      addSourceTypeName.nameRef = new TermReference(name);
      IStrategoTerm[] atts = types[t].getSubterm(2).getAllSubterms();
      for(int i = 0; i < atts.length; i++)
      {
        IStrategoTerm annos = atts[i].getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)atts[i]).getConstructor() ? addSourceTypeName.invoke(context, atts[i].getSubterm(2)) : null;
        if(annos != null)
          atts[i] = factory.makeAppl(editor_2._consAtt_3, atts[i].getSubterm(0), atts[i].getSubterm(1), annos);
      }
      types[t] = factory.makeAppl(((IStrategoAppl)types[t]).getConstructor(), types[t].getSubterm(0), types[t].getSubterm(1), factory.makeList(atts));
    }
    return factory.makeAppl(editor_2._consMM_1, factory.makeList(types));
  }

  /** A type of the model with a super type that no type of the model has as its super type. */
  static IStrategoTerm leafSubtype(Context context, IStrategoTerm model)
  {
    IStrategoTerm[] types = model.getSubterm(0).getAllSubterms();
    candidates:
    for(IStrategoTerm type : types)
    {
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
      if(name == null || lifted907.instance.invoke(context, type) != null || type.getSubterm(1).getSubtermCount() != 1)
        continue;
      for(IStrategoTerm other : types)
      {
        IStrategoTerm superType = other.getSubtermCount() == 3 ? other.getSubterm(1) : null;
        if(type$Name_0_0.instance.invoke(context, other) != null && superType.getSubtermCount() == 1 && superType.getSubterm(0).getSubtermCount() == 1
          && superType.getSubterm(0).getSubterm(0).match(name))
          continue candidates;
      }
      return type;
    }
    return null;
  }
}
