/*
 * Loads the example application's tables from the test database into a term, checks the objects it
 * finds, then writes that term back as SQL into emptied tables and expects identical table dumps.
 * createTables builds the schema and rows, swapping readable ids for binary ones; dump reads every
 * table in a fixed order; model supplies the annotated M3 model that both lookup and writing need.
 * setUp must run first, since db and the shared context come from DatabaseTest. A second test
 * checks how single values become SQL literals.
 */
package editor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.TermReference;

/**
 * The example application's tables loaded into terms and written back as SQL, on the test database
 * (see DatabaseTest), with the tables of src/test/resources/example-schema.sql.
 */
class GtermDatabaseTest {
  /**
   * The same Context instance as DatabaseTest, so every strategy here runs in the context that
   * DatabaseTest.setUp prepares.
   */
  static final Context context = DatabaseTest.context;

  /**
   * Four slots: the owning type, minimum and maximum cardinality, and extra annotation text
   * appended after MaxCard, which is either empty or starts with a comma.
   */
  static final String OWNED = "[Owner(\"%s\"),MinCard(%s),MaxCard(%s)%s]";
  /**
   * Each attribute ends in a placeholder such as P11 or S0NI, and model() replaces it with an
   * annotation list. The placeholder is matched together with its closing parenthesis, so no
   * placeholder is matched inside another.
   */
  static final String MODEL = "MM([Type(Name(\"Person\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),P11),Att(Name(\"email\"),PrimType(Name(\"Email\")),P11),"
      + "Att(Name(\"birthday\"),PrimType(Name(\"Date\")),P11),Att(Name(\"address\"),DeclType(Name(\"Address\")),P01),Att(Name(\"friends\"),DeclType(Name(\"Person\")),P0N)]),"
      + "Type(Name(\"Student\"),Some(Name(\"Person\")),[Att(Name(\"number\"),PrimType(Name(\"Int\")),S11),Att(Name(\"courses\"),DeclType(Name(\"Course\")),S0NI)]),"
      + "Type(Name(\"Address\"),None(),[Att(Name(\"street\"),PrimType(Name(\"String\")),A11),Att(Name(\"city\"),PrimType(Name(\"String\")),A11)]),"
      + "Type(Name(\"Course\"),None(),[Att(Name(\"title\"),PrimType(Name(\"String\")),C11),Att(Name(\"students\"),DeclType(Name(\"Student\")),C0N)]),"
      + "Type(Name(\"ShoppingCart\"),None(),[Att(Name(\"courses\"),DeclType(Name(\"Course\")),H0NI)])])";
  /**
   * Four entity tables followed by four link tables, one per plural attribute; dump reads them in
   * this order.
   */
  static final String[] TABLES = {"_Person", "_Address", "_Course", "_ShoppingCart", "Person_friends_Person", "Student_courses_Course", "Course_students_Student", "ShoppingCart_courses_Course"};
  /**
   * Literals use MySQL string syntax: '' is one quote, \\ one backslash, \n a newline. The Person
   * name is therefore O'Brien \ "x", a newline, then next. The third column of
   * Student_courses_Course is the index, and the rows are inserted out of index order.
   */
  static final String ROWS = "INSERT INTO `_Person` VALUES ('person-000000001', 'Person', 1, 'O''Brien \\\\ \"x\"\\nnext', 'a@b.c', '1990-05-17', 'address-00000001', NULL),"
      + " ('student-00000001', 'Student', 1, 'back\\\\slash', NULL, NULL, NULL, 42);"
      + "INSERT INTO `_Address` VALUES ('address-00000001', 'Address', 1, 'Main ''Street''', 'Łódź');"
      + "INSERT INTO `_Course` VALUES ('course-000000001', 'Course', 1, 'Logic'), ('course-000000002', 'Course', 1, 'Sets');"
      + "INSERT INTO `_ShoppingCart` VALUES ('cart-00000000001', 'ShoppingCart', 1);"
      + "INSERT INTO `Person_friends_Person` VALUES ('person-000000001', 'student-00000001'), ('student-00000001', 'person-000000001');"
      + "INSERT INTO `Student_courses_Course` VALUES ('student-00000001', 'course-000000002', 0), ('student-00000001', 'course-000000001', 1);"
      + "INSERT INTO `Course_students_Student` VALUES ('course-000000001', 'student-00000001');"
      + "INSERT INTO `ShoppingCart_courses_Course` VALUES ('cart-00000000001', 'course-000000001', 0);";

  /** Each id is 16 arbitrary bytes, as an application's UUIDs are; two differ only in a byte of 0x80 and above. */
  static final String[][] IDS = {{"person-000000001", "a1f3000000000000000000000000c301"}, {"student-00000001", "b1f3000000000000000000000000c301"},
      {"address-00000001", "a2275c0d0a09008f9d81e2ff00000002"}, {"course-000000001", "00275c0d0a0980ff0000000000000003"},
      {"course-000000002", "00275c0d0a0980ff0000000000000004"}, {"cart-00000000001", "ff00000000000000000000000000005c"}};

  /**
   * Set in setUp and passed to every strategy as the database to read from and write to.
   */
  static IStrategoTerm db;

  /** The readable ids as binary ones: UNHEX(...) in SQL, one char a byte in a term. */
  static String withBinaryIds(String text) {
    // Every id is replaced throughout the text, so any text may mix SQL rows and term strings.
    for (String[] id : IDS) {
      // ISO-8859-1 maps each byte 0–255 to the char with the same code, giving one char per byte.
      String bytes = new String(HexFormat.of().parseHex(id[1]), StandardCharsets.ISO_8859_1);
      // A single-quoted id becomes UNHEX of its hex; a double-quoted id becomes the raw bytes
      // escaped for a term string. Backslashes are doubled before quotes are escaped, so a quote's
      // new backslash is not doubled again.
      text = text.replace("'" + id[0] + "'", "UNHEX('" + id[1] + "')")
          .replace("\"" + id[0] + "\"", "\"" + bytes.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
    }
    return text;
  }

  @BeforeAll
  static void setUp() throws Exception {
    // Must run before jdbc, which reads DatabaseTest.settings.
    DatabaseTest.setUp();
    db = DatabaseTest.jdbc(DatabaseTest.settings.getProperty("dbpass"));
  }

  /**
   * For example, P11) becomes [Owner("Person"),MinCard(1),MaxCard(1)]). S11 also gets Id(), making
   * Student.number a key, and MaxCard -1 marks a plural attribute.
   */
  static IStrategoTerm model() {
    String model = MODEL;
    for (String[] annos : new String[][] {{"P11", "Person", "1", "1", ""}, {"P01", "Person", "0", "1", ""}, {"P0N", "Person", "0", "-1", ""},
        {"S11", "Student", "1", "1", ",Id()"}, {"S0NI", "Student", "0", "-1", ",Indexed()"}, {"A11", "Address", "1", "1", ""},
        {"C11", "Course", "1", "1", ""}, {"C0N", "Course", "0", "-1", ""}, {"H0NI", "ShoppingCart", "0", "-1", ",Indexed()"}})
      model = model.replace(annos[0] + ")", String.format(OWNED, annos[1], annos[2], annos[3], annos[4]) + ")");
    return DatabaseTest.term(model);
  }

  /** An empty database (delete$Restorable$Tables drops every table) with the example's tables. */
  static void createTables(String rows) throws Exception {
    // The drop and the cache flush run first, and the script is then executed on the term they
    // return.
    IStrategoTerm dropped = flush$Update$Cache_0_0.instance.invoke(context, delete$Restorable$Tables_0_0.instance.invoke(context, db));
    // The schema resource comes first and the rows are appended after it, so the tables exist
    // before the inserts run.
    try (InputStream in = GtermDatabaseTest.class.getResourceAsStream("/example-schema.sql")) {
      // the program holds each byte of SQL text as one char
      String script = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1) + new String(withBinaryIds(rows).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
      // A failed strategy returns null, so this asserts that the whole script ran.
      assertNotNull(execute$Updates$Now_0_1.instance.invoke(context, dropped, context.getFactory().makeList(context.getFactory().makeString(script))));
    }
  }

  /**
   * Rows are ordered by their first two columns, so comparing two dumps does not depend on storage
   * order.
   */
  static List<IStrategoTerm> dump() {
    List<IStrategoTerm> rows = new ArrayList<>();
    for (String table : TABLES)
      rows.add(execute$Query_0_1.instance.invoke(context, db, context.getFactory().makeString("SELECT * FROM `" + table + "` ORDER BY 1, 2;")));
    return rows;
  }

  @Test
  void theRowsLoadedIntoTermsAreWrittenBackUnchanged() throws Exception {
    createTables(ROWS);
    List<IStrategoTerm> before = dump();
    // Subterm 2 of the flattened result holds the objects.
    IStrategoTerm loaded = flatten_hibernate_database_0_0.instance.invoke(context, init$Gterm$Database_0_0.instance.invoke(context, db));

    // sub types by their discriminator, plural attributes in the order of their index, NULL left out
    IStrategoTerm objects = loaded.getSubterm(2);
    // Searching Person for number "42" finds the Student row through its discriminator. Its number
    // is a string, its NULL email, birthday and address are absent, and its courses follow their
    // index, so course-000000002 (index 0) comes first.
    assertEquals(DatabaseTest.term(withBinaryIds("Student(\"student-00000001\", [name(\"back\\\\slash\"), number(\"42\"), friends(\"person-000000001\"), courses(\"course-000000002\"), courses(\"course-000000001\")])")),
        find$Object$With$Attribute_0_4.instance.invoke(context, objects, DatabaseTest.term("\"number\""), DatabaseTest.term("\"42\""), DatabaseTest.term("\"Person\""), model()).getSubterm(0).getSubterm(0));
    // If update$Object fails, null is compared and the assertion fails. Otherwise the lookup runs
    // on the objects as loaded, not on the updated result.
    assertEquals(DatabaseTest.term(withBinaryIds("Person(\"person-000000001\", [name(\"O'Brien \\\\ \\\"x\\\"\\nnext\"), email(\"a@b.c\"), birthday(\"1990-05-17\"), address(\"address-00000001\"), friends(\"student-00000001\")])")),
        update$Object_1_1.instance.invoke(context, objects, org.strategoxt.lang._Id.instance, DatabaseTest.term(withBinaryIds("Person(\"person-000000001\", [])"))) == null ? null
        : find$Object$With$Attribute_0_4.instance.invoke(context, objects, DatabaseTest.term("\"email\""), DatabaseTest.term("\"a@b.c\""), DatabaseTest.term("\"Person\""), model()).getSubterm(0).getSubterm(0));

    // An empty rows string leaves the schema's tables empty for gterm2sql to fill.
    createTables("");
    TermReference database = new TermReference(db);
    lifted1132 run = new lifted1132();
    // The run object receives the database through this field and is passed to gterm2sql.
    run.e_470 = database;
    // On success gterm2sql returns its input term, and the following dump must equal the one taken
    // before loading.
    assertEquals(loaded, gterm2sql_1_1.instance.invoke(context, loaded, run, model()));
    assertEquals(before, dump());

    // a statement that the database refuses ends the run in the failure report
    execute$Updates$Now_0_1.instance.invoke(context, db, DatabaseTest.term("[\"DROP TABLE `_Course`;\"]"));
    // With _Course gone, one of the inserts is refused and the run ends by throwing StrategoExit.
    assertThrows(StrategoExit.class, () -> gterm2sql_1_1.instance.invoke(context, loaded, run, model()));
  }

  @Test
  void valuesBecomeSqlLiteralsOfTheirType() {
    // Each case is a value, a type and the expected literal. Text "it's a \ " becomes 'it\'s a \\
    // ', with both quote and backslash escaped. Int stays bare, Bool 0 and 1 become false and
    // true, and Date and references are quoted.
    String[][] cases = {{"\"it's a \\\\ \"", "PrimType(Name(\"Text\"))", "'it\\\\'s a \\\\\\\\ '"}, {"\"7\"", "PrimType(Name(\"Int\"))", "7"},
        {"\"0\"", "PrimType(Name(\"Bool\"))", "false"}, {"\"1\"", "PrimType(Name(\"Bool\"))", "true"},
        {"\"1990-05-17\"", "PrimType(Name(\"Date\"))", "'1990-05-17'"}, {"\"p1\"", "DeclType(Name(\"Person\"))", "'p1'"}};
    // The value and type go in as one pair; the value text doubles as the failure message.
    for (String[] c : cases)
      assertEquals(DatabaseTest.term("\"" + c[2] + "\""), value$To$String_0_0.instance.invoke(context, DatabaseTest.term("(" + c[0] + ", " + c[1] + ")")), c[0]);
    // an attribute that the object does not hold is NULL
    AttToStringFallback missing = new AttToStringFallback();
    // The subject holds no attributes, so any attribute looked up on it is missing.
    missing.subject = new TermReference(DatabaseTest.term("Person(\"p1\", [])"));
    // The missing name yields the bare word NULL, not a quoted string.
    assertEquals(DatabaseTest.term("\"NULL\""), missing.invoke(context, DatabaseTest.term("Att(Name(\"name\"), PrimType(Name(\"String\")), [])")));
  }
}
