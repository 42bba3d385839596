package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/**
 * The example scripts of example/scripts applied to the README's example model, through the steps
 * of editor_migrate_0_0 up to the next model, and the path rules those steps rest on.
 */
class TransformationScriptTest
{
  private Context context;
  private IStrategoTerm previous;

  private IStrategoTerm t(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  private static String att(String name, String type, String annos)
  {
    return "Att(Name(\"" + name + "\")," + type + ",[" + annos + "])";
  }

  /** The M3 model of example/example.app, with the given attributes of Person. */
  private IStrategoTerm model(String personAtts, String rest)
  {
    return desugar$M3_0_0.instance.invoke(context, t("MM([Type(Name(\"Person\"),None(),[" + personAtts + "]),"
      + "Type(Name(\"Student\"),Some(Name(\"Person\")),[" + att("number", "PrimType(Name(\"Int\"))", "MinCard(1),MaxCard(1),Id()")
      + (rest.contains("courses") ? "" : "," + att("courses", "DeclType(Name(\"Course\"))", "MinCard(0),MaxCard(-1),Inverse(Name(\"Course\"),Name(\"students\"))")) + "]),"
      + (rest.contains("Address") ? "" : "Type(Name(\"Address\"),None(),[" + att("street", "PrimType(Name(\"String\"))", "MinCard(1),MaxCard(1)") + "]),")
      + "Type(Name(\"Course\"),None(),[" + att("title", "PrimType(Name(\"String\"))", "MinCard(1),MaxCard(1)") + "])])"));
  }

  private static final String NAME = att("name", "PrimType(Name(\"String\"))", "MinCard(1),MaxCard(1),Length(\"100\")");
  private static final String EMAIL = att("email", "PrimType(Name(\"Email\"))", "MinCard(1),MaxCard(1),Id(),Index()");
  private static final String BIRTHDAY = att("birthday", "PrimType(Name(\"Date\"))", "MinCard(1),MaxCard(1)");
  private static final String ADDRESS = att("address", "DeclType(Name(\"Address\"))", "MinCard(0),MaxCard(1)");
  private static final String FRIENDS = att("friends", "DeclType(Name(\"Person\"))", "MinCard(0),MaxCard(-1)");
  private static final String PHONE = att("phone", "PrimType(Name(\"String\"))", "Owner(\"Person\"),MinCard(0),MaxCard(1)");

  @BeforeEach
  void setUp()
  {
    context = new Context();
    editor_2.init(context);
    previous = model(String.join(",", NAME, EMAIL, BIRTHDAY, ADDRESS, FRIENDS), "");
  }

  /** editor_migrate_0_0's steps from the script's AST to the next model; null where it reports a failure. */
  private IStrategoTerm next(IStrategoTerm script)
  {
    IStrategoTerm transformation = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, script), previous);
    IStrategoTerm next = transform_0_0.instance.invoke(context, context.getFactory().makeTuple(transformation, previous));
    return next != null ? next : report$Incorrect$Trafo_0_0.instance.invoke(context, transformation);
  }

  private IStrategoTerm script(String name) throws Exception
  {
    return t(Files.readString(Path.of("example/scripts", name + ".aterm")));
  }

  @Test
  void eachExampleScriptGivesTheNextModel() throws Exception
  {
    assertEquals(model(String.join(",", NAME, EMAIL, BIRTHDAY, ADDRESS, FRIENDS, PHONE), ""), next(script("addition")));
    assertEquals(model(String.join(",", NAME, EMAIL, BIRTHDAY, ADDRESS, FRIENDS), "courses"), next(script("removal")));
    // the type's name only: the Owner annotations of its attributes are left as they are
    assertEquals(t(previous.toString().replace("),Type(Name(\"Course\")", "),Type(Name(\"Lecture\")")), next(script("substitution")));
    assertEquals(model(String.join(",", EMAIL, BIRTHDAY, ADDRESS, FRIENDS, NAME), ""), next(script("move")));
    assertEquals(previous, next(script("identity")));
    String dateTime = att("birthday", "PrimType(Name(\"DateTime\"))", "Owner(\"Person\"),MinCard(1),MaxCard(1)");
    assertEquals(model(String.join(",", NAME, EMAIL, dateTime, FRIENDS, PHONE), "Address"), next(script("list")));
  }

  @Test
  void aPathTheModelDoesNotHaveEndsInTheFailureReport()
  {
    // an attribute Person does not have, and an index past the end of the types
    assertNull(next(t("Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"height\")))),Removal(),[])")));
    assertNull(next(t("Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(\"9\"))))),"
      + "Substitution(None()),[])")));
    // a list fails as a whole when one of its steps fails
    assertNull(next(t("[Transformation(APath(RootPath()),Identity(),[]),Transformation(APath(AbbrEntityStep(Name(\"Teacher\"))),Removal(),[])]")));
  }

  @Test
  void additionsGoBeforeTheLocatedElementOrAtTheEndOfTheLocatedList()
  {
    String before = "Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"email\")))),Addition(" + PHONE + "),[])";
    assertEquals(model(String.join(",", NAME, PHONE, EMAIL, BIRTHDAY, ADDRESS, FRIENDS), ""), next(t(before)));
    // a new type at the end of the model's types, through a written-out path
    IStrategoTerm added = next(t("Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),AbbrFwdStep(ListTest())))),"
      + "Addition(Type(Name(\"Teacher\"),None(),[])),[])"));
    assertEquals(t("Type(Name(\"Teacher\"),None(),[])"), added.getSubterm(0).getSubterm(4));
  }

  @Test
  void writtenOutPathsFindDescendantsAndTestBothSidesOfAConjunctionOnOneNode()
  {
    // the one attribute with an Index annotation, among the descendants of the model's root
    assertEquals(model(String.join(",", NAME, BIRTHDAY, ADDRESS, FRIENDS), ""), next(t("Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),"
      + "Predicate(FwdStep(AxisDescendant(),NameTest(\"Att\")),Step(AbbrFwdStep(ListTest()),AbbrFwdStep(NameTest(\"Index\"))))))),Removal(),[])")));
    // Person's one attribute that has a PrimType and a Length
    assertEquals(model(String.join(",", EMAIL, BIRTHDAY, ADDRESS, FRIENDS), ""), next(t("Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),"
      + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(\"1\"),Step(AbbrFwdStep(ListTest()),Predicate(AbbrFwdStep(NameTest(\"Att\")),"
      + "And(AbbrFwdStep(NameTest(\"PrimType\")),Step(AbbrFwdStep(ListTest()),AbbrFwdStep(NameTest(\"Length\"))))))))))),Removal(),[])")));
  }

  @Test
  void locationsWalkUpTheModelAsTheMigrationsReadThem()
  {
    // the path of the type name "Date" of Person.birthday, as desugar_mmt_m3 gives it
    IStrategoTerm att = desugar_mmt_m3_0_1.instance.invoke(context,
      t("APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"birthday\"))))"), previous);
    IStrategoTerm date = att;
    for(String index : new String[]{"2", "1", "1"})
      date = extend$A$Path_0_1.instance.invoke(context, date, t("FwdStep(AxisChildIndexed(\"" + index + "\"),Wildcard())"));
    assertEquals(t("\"Date\""), get$Location_0_1.instance.invoke(context, previous, date));
    assertEquals(t("Name(\"Date\")"), get$Parent$Location_0_1.instance.invoke(context, previous, date));
    assertEquals(t("PrimType(Name(\"Date\"))"), get$Grand$Parent$Location_0_1.instance.invoke(context, previous, date));
    assertEquals(get$Location_0_1.instance.invoke(context, previous, att), get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, previous, date));
    assertEquals(previous.getSubterm(0).getSubterm(0).getSubterm(2), get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, previous, date));
    assertEquals(previous.getSubterm(0).getSubterm(0), get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, previous, date));
    // and back to the names of the model
    assertEquals(t("APath(Step(AbbrEntityStep(Name(\"Person\")),Step(AbbrAttStep(Name(\"birthday\")),Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep()))))"),
      sugar_m3_apath_0_1.instance.invoke(context, date, previous));
    assertEquals(t("APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"birthday\"))))"), sugar_m3_apath_0_1.instance.invoke(context, att, previous));
    // two places in one list differ by their last index only
    IStrategoTerm friends = desugar_mmt_m3_0_1.instance.invoke(context, t("APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"friends\"))))"), previous);
    assertEquals(t("2"), last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(friends, att)));
    assertNull(last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(friends, date)));
  }

  @Test
  void derivedTransformationsAreAdvancedAndApplied()
  {
    // a removal and a later addition of the same attribute in one list become a move
    String person = "APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(\"1\"),"
      + "Step(AbbrFwdStep(ListTest()),AbbrIndexStep(\"";
    String first = person + "1\")))))))", last = person + "5\")))))))";
    String name = previous.getSubterm(0).getSubterm(0).getSubterm(2).getSubterm(0).toString();
    IStrategoTerm advanced = advance$Transformations_0_1.instance.invoke(context,
      t("[Transformation(" + first + ",Removal(" + name + "),[]),Transformation(" + last + ",Addition(" + name + "),[])]"), previous);
    assertEquals(t("[Transformation(" + last + ",Move(" + first + "),[])]"), advanced);
    // derived paths and removals are made applicable for detection
    IStrategoTerm removed = transform$For$Detection_0_1.instance.invoke(context, t("[Transformation(" + first + ",Removal(" + name + "),[])]"), previous);
    assertEquals(model(String.join(",", EMAIL, BIRTHDAY, ADDRESS, FRIENDS), ""), removed);
  }
}
