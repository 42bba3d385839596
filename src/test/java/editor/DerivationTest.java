package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/**
 * A model as the script of editor_migrate_0_0: the transformation derived from the previous model
 * to it (desugar_mmt_m3_0_1), which transform_0_0 then applies to the previous model.
 */
class DerivationTest
{
  private static final String X = att("x", "Int"), Y = att("y", "String"), Z = att("z", "Int"), W = att("w", "Bool");
  private static final String LIST = "AbbrFwdStep(ListTest())";
  private Context context;

  private IStrategoTerm t(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  private static String att(String name, String type)
  {
    return "Att(Name(\"" + name + "\"),PrimType(Name(\"" + type + "\")),[MinCard(1),MaxCard(1)])";
  }

  /** The types A and B with the given attributes; B left out when it has none. */
  private IStrategoTerm model(String a, String b)
  {
    return t("MM([Type(Name(\"A\"),None(),[" + a + "])" + (b.isEmpty() ? "" : ",Type(Name(\"B\"),None(),[" + b + "])") + "])");
  }

  /** The path from the model's list of types along the steps, as the derivation writes it. */
  private static String path(String... steps)
  {
    String path = steps[steps.length - 1];
    for(int i = steps.length - 2; i >= 0; i--)
      path = "Step(" + steps[i] + "," + path + ")";
    return "APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(" + LIST + "," + path + "))))";
  }

  private static String index(int index)
  {
    return "AbbrIndexStep(\"" + index + "\")";
  }

  @BeforeEach
  void setUp()
  {
    context = new Context();
    editor_2.init(context);
  }

  /**
   * editor_migrate_0_0's steps on the previous model and the next one as the script: the
   * derived transformation, checked to give the next model, or null when none is derived.
   */
  private IStrategoTerm derive(IStrategoTerm previous, IStrategoTerm script)
  {
    previous = desugar$M3_0_0.instance.invoke(context, previous);
    IStrategoTerm transformation = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, script), previous);
    if(transformation != null)
      assertEquals(desugar$M3_0_0.instance.invoke(context, script),
        transform_0_0.instance.invoke(context, context.getFactory().makeTuple(transformation, previous)));
    return transformation;
  }

  @Test
  void aRenameAnAddedAndARemovedAttributeAreDerived()
  {
    IStrategoTerm transformation = derive(model(X + "," + Y, Z), model(X, att("z2", "Int") + "," + W));
    assertEquals(t("TransformationList([Transformation(" + path(index(1), LIST, index(2)) + ",Removal(),[]),"
      + "Transformation(" + path(index(2), LIST, index(1), "AbbrFwdStep(NameTest(\"Name\"))", "AbbrFwdStep(Wildcard())") + ",Substitution(\"z2\"),[]),"
      + "Transformation(" + path(index(2), LIST) + ",Addition(" + W.replace("[", "[Owner(\"B\"),") + "),[])])"), transformation);
  }

  @Test
  void listElementsAreKeptRemovedOrAddedWhereTheyStand()
  {
    assertEquals(t("TransformationList([])"), derive(model(X, Z), model(X, Z)));
    String second = path(index(1), LIST, index(2));
    // in the middle of a list: at the index of the element removed (the next one renamed), or of
    // the one added before
    assertEquals(t("Transformation(" + second + ",Removal(),[])"), derive(model(X + "," + Y + "," + W, Z), model(X + "," + att("v", "Bool"), Z)).getSubterm(0).getSubterm(0));
    assertEquals(t("Transformation(" + second + ",Addition(" + Y.replace("[", "[Owner(\"A\"),") + "),[])"),
      derive(model(X + "," + W, Z), model(X + "," + Y + "," + W, Z)).getSubterm(0).getSubterm(0));
    // swapped elements: one removed and added again at the end
    assertEquals(2, derive(model(X + "," + Y, Z), model(Y + "," + X, Z)).getSubterm(0).getSubtermCount());
    // a changed type is a substitution of its name, not of the attribute
    assertEquals(t("Substitution(\"String\")"), derive(model(X, Z), model(att("x", "String"), Z)).getSubterm(0).getSubterm(0).getSubterm(1));
  }

  @Test
  void largerChangesAreDerivedUnderLooserWeightBoundsOrNotAtAll()
  {
    assertEquals(t("TransformationList([Transformation(" + path(index(2)) + ",Removal(),[])])"), derive(model(X + "," + Y, Z), model(X + "," + Y, "")));
    // a whole type removed weighs less than the first two bounds allow
    assertEquals(editor_2.const309, $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, editor_2.constNil0));
    assertNull(derive(model(X + "," + Y + "," + W, Z), t("MM([Type(Name(\"Q\"),Some(Name(\"R\")),[" + att("a", "Date") + "])])")));
  }
}
