/*
 * Checks how the editor turns a model into SQL tables. Each test starts from a new Context set up
 * by editor_2.init. Models are written as term text and parsed with the context's factory.
 * `schema` runs m32schema_string and joins its statements into one script, which the tests search
 * with contains. One test runs the whole editor-wdl2schema builder through BuilderHost on a copy
 * of the example and loads the script into the MySQL database named in application.ini, so that
 * server must be reachable. The other tests call single strategies directly: table naming, row
 * generation and the index counter.
 */
package editor;

import static org.junit.jupiter.api.Assertions.*;

import host.BuilderHost;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/** The application's SQL schema: editor-wdl2schema on the example, and the rules that map a model to it. */
class SchemaTest {
  /**
   * Replaced before every test, so no test sees a context that an earlier one has used.
   */
  private Context context;

  @BeforeEach
  void setUp() {
    context = new Context();
    // The helpers and tests below invoke the editor's strategies only on this initialised context.
    editor_2.init(context);
  }

  /**
   * Expected values are parsed too, so assertEquals compares terms, not their printed text.
   */
  private IStrategoTerm t(String text) {
    return context.getFactory().parseFromString(text);
  }

  /** The schema of MM([types]) as one text, or null when m32schema_string fails. */
  private String schema(String types) {
    // `types` must be Type(...) terms joined by commas; they are wrapped into one MM list.
    IStrategoTerm statements = m32schema_string_0_0.instance.invoke(context, t("MM([" + types + "])"));
    // The statements are concatenated into one string; a failed m32schema_string gives null here,
    // without calling concat_strings.
    return statements == null ? null : ((IStrategoString) org.strategoxt.stratego_lib.concat_strings_0_0.instance.invoke(context, statements)).stringValue();
  }

  /**
   * `annos` is pasted after "MaxCard(", so the caller closes that parenthesis and may append
   * annotations. For example, "1),Length(\"40\"" gives [MinCard(0),MaxCard(1),Length("40")]. A
   * MaxCard of -1 marks a plural attribute, which gets its own table.
   */
  private static String att(String name, String type, String annos) {
    return "Att(Name(\"" + name + "\")," + type + ",[MinCard(0),MaxCard(" + annos + ")])";
  }

  @Test
  void wdl2schemaWritesASchemaThatLoadsIntoTheDatabase(@TempDir Path project) throws Exception {
    // The builder resolves example.app and application.ini against the context's project
    // directory, so both are copied into the temporary one.
    for (String name : new String[] {"example.app", "application.ini"})
      Files.copy(Path.of("example", name), project.resolve(name));
    // The builder returns the path of the script it wrote; the parsed source text is passed as the
    // example's ATerm.
    assertEquals("././example.sql", BuilderHost.run(new Context(project.toFile()), "editor-wdl2schema", "example.app",
        Files.readString(Path.of("example", "example.aterm")), null));
    String script = Files.readString(project.resolve("example.sql"));
    // Course.students, the inverse that Student.courses declares, is held in Student's table
    assertFalse(script.contains("Course_students_Student"), script);

    Properties settings = new Properties();
    // The connection settings come from /application.ini on the test classpath, not from the
    // copied file.
    try (InputStream in = SchemaTest.class.getResourceAsStream("/application.ini")) {
      settings.load(in);
    }
    // The driver reads "user" and "password", so dbuser and dbpass are copied under those names.
    // allowMultiQueries lets the whole script run in one execute.
    settings.setProperty("user", settings.getProperty("dbuser"));
    settings.setProperty("password", settings.getProperty("dbpass"));
    settings.setProperty("allowMultiQueries", "true");
    // temporary tables: seen by this connection only, gone when it closes
    try (Connection connection = DriverManager.getConnection("jdbc:mysql://" + settings.getProperty("dbserver") + "/" + settings.getProperty("dbname"), settings);
        Statement statement = connection.createStatement()) {
      // Every CREATE TABLE is replaced, so all tables are temporary. A script that does not run
      // throws here and fails the test.
      statement.execute(script.replace("CREATE TABLE", "CREATE TEMPORARY TABLE"));
      // a table for each type without super type (Student lives in Person's), one for each plural attribute
      for (String table : new String[] {"_Address", "_Course", "_ShoppingCart", "Person_friends_Person",
          "Student_courses_Course", "ShoppingCart_courses_Course", "_Person"})
        statement.execute("SHOW COLUMNS FROM `" + table + "`");
      // Only the last SHOW COLUMNS result, for _Person, is read. The earlier calls only check that
      // their tables exist, because execute throws on a missing table.
      List<String> columns = new ArrayList<>();
      // getResultSet returns the result of the latest execute only.
      try (ResultSet rows = statement.getResultSet()) {
        while (rows.next())
          columns.add(rows.getString(1) + " " + rows.getString(2));
      }
      // Student's `_number` is among _Person's columns, and the single reference address becomes
      // the column Person_address.
      assertEquals("[id binary(16), DISCRIMINATOR varchar(255), version int(11), _name varchar(100), _email varchar(255), "
          + "_birthday date, Person_address binary(16), _number int(11)]", columns.toString());
    }
  }

  @Test
  void primitiveTypesMapToColumnTypesWithLengthAndCollation() {
    // Each annos string closes MaxCard and may add Length or Collation. B is referenced but never
    // declared in this model.
    String sql = schema("Type(Name(\"A\"),None(),["
        + att("s", "PrimType(Name(\"String\"))", "1),Length(\"40\"),Collation(\"unicode\"") + ","
        + att("e", "PrimType(Name(\"Email\"))", "1),Collation(\"unicode_limited\"") + ","
        + att("x", "PrimType(Name(\"Text\"))", "1),Collation(\"latin\"") + ","
        + att("w", "PrimType(Name(\"WikiText\"))", "1") + "," + att("b", "PrimType(Name(\"Bool\"))", "1") + ","
        + att("d", "PrimType(Name(\"DateTime\"))", "1") + "," + att("i", "PrimType(Name(\"Image\"))", "1") + ","
        + att("r", "DeclType(Name(\"B\"))", "1") + "])");
    // Length "40" gives varchar(40), while Email without a Length gives 255. "unicode" selects
    // utf8mb4 and "unicode_limited" selects utf8. Image becomes a bigint `_i_id` column, and the
    // reference r becomes `A_r`, named after its owner. The trailing commas pin the longtext
    // columns as having no DEFAULT.
    for (String column : new String[] {
        "`_s` varchar(40) CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci DEFAULT NULL",
        "`_e` varchar(255) CHARACTER SET utf8 COLLATE utf8_unicode_ci DEFAULT NULL",
        // an unknown collation gives the default one
        "`_x` longtext CHARACTER SET utf8 COLLATE utf8_bin,", "`_w` longtext CHARACTER SET utf8 COLLATE utf8_bin,",
        "`_b` bit(1) DEFAULT NULL", "`_d` datetime DEFAULT NULL", "`_i_id` bigint(20) DEFAULT NULL", "`A_r` binary(16) DEFAULT NULL"})
      assertTrue(sql.contains(column), column + " in " + sql);
    // a primitive type without a column type ends the run
    assertThrows(StrategoExit.class, () -> schema("Type(Name(\"A\"),None(),[" + att("f", "PrimType(Name(\"Float\"))", "1") + "])"));
  }

  @Test
  void annotationsAskForKeysAndIndexes() {
    // "1),Id(" and "1),Index(" append Id() and Index() to the annotations. v and B.as declare each
    // other as inverse, and both are plural.
    String sql = schema("Type(Name(\"A\"),None(),["
        + att("t", "PrimType(Name(\"Text\"))", "1),Id(") + "," + att("n", "PrimType(Name(\"String\"))", "1),Index(\"10\"") + ","
        + att("r", "DeclType(Name(\"B\"))", "1),Index(") + ","
        + att("l", "DeclType(Name(\"B\"))", "-1),Indexed(),Index(\"8\"") + ","
        + att("v", "DeclType(Name(\"B\"))", "-1),Inverse(Name(\"B\"),Name(\"as\")") + "]),"
        + "Type(Name(\"B\"),None(),[" + att("as", "DeclType(Name(\"A\"))", "-1),Indexed(") + "])");
    // Id gives a UNIQUE KEY with prefix 255. Index("10") gives prefix 10, and a bare Index on a
    // reference gives 16, the width of binary(16). The list l also gets an `Al_index` position
    // column in its primary key.
    for (String part : new String[] {
        "PRIMARY KEY (`id`),\n  UNIQUE KEY `_t` (`_t`(255)),\n  KEY `index__n` (`_n`(10)),\n  KEY `index_A_r` (`A_r`(16))\n)",
        // a list keeps its positions, a key on the owner column takes the Index length
        "CREATE TABLE `A_l_B` (\n  `_A_id` binary(16) NOT NULL,\n  `_l_id` binary(16) NOT NULL,\n  KEY (`_A_id`),\n"
            + "  `Al_index` int(11) NOT NULL,\n  PRIMARY KEY (`_A_id`,`Al_index`),\n"
            + "  KEY `index_l` (`_A_id`(8),`Al_index`),\n  KEY `l` (`_A_id`(8))\n)",
        // both sides of an inverse pair name their columns after the types
        "CREATE TABLE `A_v_B` (\n  `A_id` binary(16) NOT NULL,\n  `B_ref` binary(16) NOT NULL,\n  KEY (`A_id`)\n)",
        "CREATE TABLE `B_as_A` (\n  `B_id` binary(16) NOT NULL,\n  `A_ref` binary(16) NOT NULL,"})
      assertTrue(sql.contains(part), part + " in " + sql);
  }

  @Test
  void subtypesShareTheTableOfTheirTopType() {
    // C is listed before its super types B and A, and D also extends A.
    String sql = schema("Type(Name(\"C\"),Some(Name(\"B\")),[" + att("c", "PrimType(Name(\"Int\"))", "1") + "]),"
        + "Type(Name(\"A\"),None(),[" + att("a", "PrimType(Name(\"Int\"))", "1") + "]),"
        + "Type(Name(\"B\"),Some(Name(\"A\")),[" + att("b", "DeclType(Name(\"A\"))", "1") + "," + att("bs", "DeclType(Name(\"A\"))", "-1") + "]),"
        + "Type(Name(\"D\"),Some(Name(\"A\")),[" + att("c", "PrimType(Name(\"Int\"))", "1") + "])");
    // The top type's table comes first and holds its subtypes' columns. `c`, declared in both C
    // and D, appears once, and B's reference is named `B_b`.
    assertTrue(sql.startsWith("CREATE TABLE `_A` (\n  `id` binary(16) DEFAULT NULL,\n  `DISCRIMINATOR` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,\n"
        + "  `version` int(11) DEFAULT NULL,\n  `_a` int(11) DEFAULT NULL,\n  `B_b` binary(16) DEFAULT NULL,\n  `_c` int(11) DEFAULT NULL,\n  PRIMARY KEY (`id`)\n)"), sql);
    assertTrue(sql.contains("CREATE TABLE `B_bs_A` (\n  `_A_id`"), sql);
    // Counts the CREATE TABLE statements: split gives one piece more than there are separators.
    assertEquals(5, sql.split("CREATE TABLE").length - 1, sql);
    // a super type that the model does not hold
    assertNull(schema("Type(Name(\"C\"),Some(Name(\"X\")),[])"));
  }

  @Test
  void rowsOfTheDataNameTheSchemasTablesAndPositions() {
    IStrategoTerm att = t(att("bs", "DeclType(Name(\"A\"))", "-1"));
    // The name is owner, attribute and target joined by underscores: "B", "bs" and A give B_bs_A.
    assertEquals(t("\"B_bs_A\""), get$Table$Name_0_1.instance.invoke(context, att, t("\"B\"")));
    // A SourceTypeName annotation takes priority over the owner passed in, so "C" is ignored.
    assertEquals(t("\"B_bs_A\""), get$Table$Name_0_1.instance.invoke(context, t(att("bs", "DeclType(Name(\"A\"))", "-1),SourceTypeName(\"B\"")), t("\"C\"")));
    // after a type's rename its attributes' Owner names the old type: the rows name the schema's columns
    String renamed = "Type(Name(\"U\"),None(),[" + att("r", "DeclType(Name(\"U\"))", "1),Owner(\"T\"") + "])";
    // The column is named after the current type U, not after the Owner("T") annotation.
    assertTrue(schema(renamed).contains("`U_r` binary(16)"));
    List<String> rows = new ArrayList<>();
    // The anonymous Strategy receives each generated statement and records its printed form,
    // quotes included.
    gterm2sql_1_1.instance.invoke(context, t("Model([TypeBundle(\"U\",[U(\"1\",[r(\"1\")])])])"), new org.strategoxt.lang.Strategy() {
      @Override public IStrategoTerm invoke(Context context, IStrategoTerm sql) { rows.add(sql.toString()); return sql; }
    }, t("MM([" + renamed + "])"));
    // The row uses the same column U_r as the schema, the type name as DISCRIMINATOR, and version
    // 1.
    assertEquals("[\"INSERT INTO `_U` (id, DISCRIMINATOR, version, U_r) VALUES ('1', 'U', 1, '1');\"]", rows.toString());
    // The elements are joined with ", " inside one pair of parentheses.
    assertEquals(t("\"(`id`, 'x', 1)\""), make$Comma$Separated$Tuple_0_0.instance.invoke(context, t("[\"`id`\", \"'x'\", \"1\"]")));
    // On a fresh context get$Index fails until reset$Index has run; after that it counts up from
    // 0, one per call.
    assertNull(get$Index_0_0.instance.invoke(context, t("[]")));
    reset$Index_0_0.instance.invoke(context, t("[]"));
    assertEquals(t("0"), get$Index_0_0.instance.invoke(context, t("[]")));
    assertEquals(t("1"), get$Index_0_0.instance.invoke(context, t("[]")));
  }
}
