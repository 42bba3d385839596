/*
 * Checks the M3 model queries against a three-type model in which Student extends Person. Covered
 * are super-type tests and inherited attribute lookup, cardinality and annotation tests, column
 * and link-table names, inverse detection, turning a property declaration into an attribute, and
 * migrations that remove attributes and types. Each test gets a fresh context and model from
 * setUp.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The M3 model's access rules, and the strategies that use them, on a small model. */
class M3ModelTest
{
  /**
   * Replaced before every test along with model, so no test sees another's state.
   */
  private Context context;
  private IStrategoTerm model;

  private IStrategoTerm t(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  /**
   * Subterm 2 of a Type is its attribute list; att("Person", 2) is friends.
   */
  private IStrategoTerm att(String type, int index)
  {
    return get$Type_0_1.instance.invoke(context, model, t("\"" + type + "\"")).getSubterm(2).getSubterm(index);
  }

  @BeforeEach
  void setUp()
  {
    context = new Context();
    // Strategies are only usable after editor_2.init has set up the context.
    editor_2.init(context);
    // Student extends Person; School.students is the inverse of Student.school
    model = t("MM([Type(Name(\"Person\"),None(),["
      + "Att(Name(\"name\"),PrimType(Name(\"String\")),[Owner(\"Person\"),MinCard(1),MaxCard(1),Id()]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[Owner(\"Person\"),MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"friends\"),DeclType(Name(\"Person\")),[Owner(\"Person\"),MinCard(0),MaxCard(-1),Indexed()])]),"
      + "Type(Name(\"Student\"),Some(Name(\"Person\")),["
      + "Att(Name(\"school\"),DeclType(Name(\"School\")),[Owner(\"Student\"),MinCard(0),MaxCard(1)])]),"
      + "Type(Name(\"School\"),None(),["
      + "Att(Name(\"students\"),DeclType(Name(\"Student\")),[Owner(\"School\"),MinCard(0),MaxCard(-1),Inverse(Name(\"Student\"),Name(\"school\"))])])])");
  }

  @Test
  void subtypesFollowTheExtendsChain()
  {
    // The pair is (super, sub). A type counts as its own super, but a subtype is not a super of
    // its parent.
    assertNotNull(is$Super_0_1.instance.invoke(context, t("(\"Person\",\"Student\")"), model));
    assertNotNull(is$Super_0_1.instance.invoke(context, t("(\"School\",\"School\")"), model));
    assertNull(is$Super_0_1.instance.invoke(context, t("(\"Student\",\"Person\")"), model));
    // Decided by the object's constructor name, Student, followed up the extends chain.
    assertNotNull(instanceof_0_2.instance.invoke(context, t("Student(\"s1\",[])"), t("\"Person\""), model));
    assertNull(instanceof_0_2.instance.invoke(context, t("School(\"u1\",[])"), t("\"Person\""), model));
    // inherited attributes are found along the super types
    assertEquals(att("Person", 0), get$Att_0_2.instance.invoke(context, model, t("\"Student\""), t("\"name\"")));
    assertNull(get$Att_0_2.instance.invoke(context, model, t("\"Person\""), t("\"school\"")));
  }

  @Test
  void annotationsDecideCardinalityAndNames()
  {
    // friends has MaxCard -1, so it is plural; name has MaxCard 1.
    assertNotNull(is$Plural$Att_0_0.instance.invoke(context, att("Person", 2)));
    assertNull(is$Plural$Att_0_0.instance.invoke(context, att("Person", 0)));
    assertNotNull(is$Indexed_0_0.instance.invoke(context, att("Person", 2)));
    assertNull(is$Indexed_0_0.instance.invoke(context, att("Student", 0)));
    // exactly one and not a key attribute
    assertNotNull(ExactlyOneCardinality.instance.invoke(context, att("Person", 1)));
    assertNull(ExactlyOneCardinality.instance.invoke(context, att("Person", 0)));
    // Built from Owner and attribute name; the second argument does not appear in the result.
    assertEquals(t("\"Student_school\""), get$Column$Name_0_1.instance.invoke(context, att("Student", 0), t("\"x\"")));
    // SourceTypeName is inserted at the start of the one annotation list. The table name joins
    // source type, attribute and target type.
    assertEquals(t("\"Person_friends_Person\""), table$Name_0_2.instance.invoke(context, t(att("Person", 2).toString().replace("[", "[SourceTypeName(\"Person\"),")), model, att("Person", 2)));
  }

  @Test
  void inversePairIsRecognised()
  {
    // Found through School.students, whose Inverse names Student.school; friends has no such
    // partner.
    assertNotNull(has$Inverse_0_1.instance.invoke(context, att("Student", 0), model));
    assertNull(has$Inverse_0_1.instance.invoke(context, att("Person", 2), model));
  }

  @Test
  void declarationsBecomeAnnotatedAttributes()
  {
    // A List of Tag with the unique annotation becomes a plural, indexed attribute.
    IStrategoTerm att = prop2m3_0_0.instance.invoke(context,
      t("Property(\"tags\",Ref(),GenericSort(\"List\",[SimpleSort(\"Tag\")]),[SimpleAnno(\"unique\")])"));
    assertNotNull(is$Plural$Att_0_0.instance.invoke(context, att));
    assertNotNull(is$Indexed_0_0.instance.invoke(context, att));
    assertNotNull(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const131));
  }

  @Test
  void migrationsRemoveTypesAndAttributes()
  {
    IStrategoTerm objects = t("[Person(\"p1\",[name(\"a\"),age(3)]),Student(\"s1\",[name(\"b\"),age(4),school(\"u1\")]),School(\"u1\",[])]");
    // Removing Person.age also removes it from the Student object, since Student extends Person.
    assertEquals(t("[Person(\"p1\",[name(\"a\")]),Student(\"s1\",[name(\"b\"),school(\"u1\")]),School(\"u1\",[])]"),
      remove_attribute_migration_0_3.instance.invoke(context, objects, t("\"age\""), t("\"Person\""), model));
    // On an object list, the School objects are dropped and all others are kept as they are.
    assertEquals(t("[Person(\"p1\",[name(\"a\"),age(3)]),Student(\"s1\",[name(\"b\"),age(4),school(\"u1\")])]"),
      remove_type_migration_0_1.instance.invoke(context, objects, t("\"School\"")));
    // The same strategy on the model removes the School type and keeps the others.
    IStrategoTerm smaller = remove_type_migration_0_1.instance.invoke(context, model, t("\"School\""));
    assertNull(get$Type_0_1.instance.invoke(context, smaller, t("\"School\"")));
    assertNotNull(get$Type_0_1.instance.invoke(context, smaller, t("\"Student\"")));
  }
}
