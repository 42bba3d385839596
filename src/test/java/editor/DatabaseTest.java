/*
 * Runs the database strategies against a server named by settings loaded once from
 * application.ini. A JDBC term is built from those settings, the table t9 is recreated, and rows
 * are inserted, cached, flushed and queried. Further tests check the merging of neighbouring
 * Insert and Delete lists, the exit report on a wrong password, and a client path that runs a
 * shell script calling the mariadb command line.
 */
package editor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Queries and updates on the test database that src/test/resources/application.ini names. */
class DatabaseTest {
  static final Context context = new Context();
  static final Properties settings = new Properties();

  @BeforeAll
  static void setUp() throws Exception {
    editor_2.init(context);
    try (InputStream in = DatabaseTest.class.getResourceAsStream("/application.ini")) {
      settings.load(in);
    }
  }

  /**
   * Terms are written in the ATerm text syntax and parsed by the context's factory.
   */
  static IStrategoTerm term(String text) {
    return context.getFactory().parseFromString(text);
  }

  /**
   * A missing key makes getProperty return null, so the result would be the quoted text null.
   */
  static String quoted(String key) {
    return "\"" + settings.getProperty(key) + "\"";
  }

  /** The term editor_migrate_0_0 builds from the settings, with the given password. */
  static IStrategoTerm jdbc(String password) {
    // The URL is const373 followed by server/dbname. The term's second place is the update cache,
    // starting empty, and its third place is None.
    String url = ((IStrategoString) editor_2.const373).stringValue() + settings.getProperty("dbserver") + "/" + settings.getProperty("dbname");
    return term("ModelDatabase(JDBCDatabase(\"" + url + "\", " + quoted("dbname") + ", " + quoted("dbuser") + ", \"" + password + "\", 1), [], None)");
  }

  /**
   * TABLE drops and recreates t9, so each test that runs it starts from an empty table. In ROWS
   * every value is a string, and the SQL NULL comes back as the text NULL.
   */
  static final String TABLE = "[\"DROP TABLE IF EXISTS `t9`;\", \"CREATE TABLE `t9` (`id` INT, `name` VARCHAR(20));\"]";
  static final String ROWS = "[[\"1\", \"a\\tb\\\\c\"], [\"2\", \"NULL\"]]";

  @Test
  void updatesWaitInTheCacheUntilFlushedAndQueriesReadTheRows() {
    // The table statements run at once, bypassing the cache.
    IStrategoTerm db = execute$Updates$Now_0_1.instance.invoke(context, jdbc(settings.getProperty("dbpass")), term(TABLE));
    // a list query is joined, an empty statement is skipped
    IStrategoTerm cached = execute$Updates_0_1.instance.invoke(context, db,
        term("[[\"INSERT INTO `t9` VALUES (1, '\", \"a\\tb\\\\\\\\c\", \"');\"], \"\", \"INSERT INTO `t9` VALUES (2, NULL);\"]"));
    // Nothing has reached the server yet. The cache holds three entries, and execute$Query_0_1
    // does not flush, so the count still reads 0.
    assertEquals(3, cached.getSubterm(1).getSubtermCount());
    assertEquals(term("[[\"0\"]]"), execute$Query_0_1.instance.invoke(context, cached, term("\"SELECT COUNT(*) FROM `t9`\"")));

    IStrategoTerm flushed = flush$Update$Cache_0_0.instance.invoke(context, cached);
    // Flushing empties the cache and gives back exactly the term from before the updates were
    // cached.
    assertEquals(db, flushed);
    assertEquals(term(ROWS), execute$Query_0_1.instance.invoke(context, flushed, term("\"SELECT * FROM `t9` ORDER BY `id`\"")));

    // execute$Query$Flushed runs what is cached before the query
    IStrategoTerm pending = execute$Update_0_1.instance.invoke(context, flushed, term("\"DELETE FROM `t9` WHERE `id` = 2\""));
    // The result is a pair of the rows and the flushed database. Only id 1 remains, because the
    // cached delete runs before the select.
    assertEquals(term("([[\"1\"]], " + db + ")"), execute$Query$Flushed_0_1.instance.invoke(context, pending, term("\"SELECT `id` FROM `t9`\"")));
  }

  @Test
  void neighbouringInsertsAndDeletesAreJoined() {
    // Adjacent Insert lists merge and adjacent Delete lists merge. The string between them breaks
    // the run, so the final Insert stays apart from the first one.
    assertEquals(term("[Insert([1, 2, 3]), \"s\", Delete([4, 5]), Insert([6])]"),
        optimize$Query$List_0_0.instance.invoke(context, term("[Insert([1]), Insert([2, 3]), \"s\", Delete([4]), Delete([5]), Insert([6])]")));
  }

  @Test
  void aWrongPasswordEndsInTheFailureReport() {
    IStrategoTerm db = jdbc("wrong");
    assertEquals("executing the queries failed", failureReport(() -> execute$Query_0_1.instance.invoke(context, db, term("\"SELECT 1\""))));
    // The update itself is only cached; the wrong password shows when the flush sends it.
    IStrategoTerm cached = execute$Update_0_1.instance.invoke(context, db, term("\"DELETE FROM `t9`\""));
    assertEquals("executing the updates failed", failureReport(() -> flush$Update$Cache_0_0.instance.invoke(context, cached)));
  }

  /** Runs a call that must end the run with status 1, and gives the end of the message it printed. */
  static String failureReport(Runnable call) {
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      // The call must end with StrategoExit carrying 1. The finally block restores System.err even
      // when this assertion fails.
      assertEquals(1, assertThrows(StrategoExit.class, call::run).getValue());
    } finally {
      System.setErr(err);
    }
    String text = printed.toString();
    // 29 is the length of the marker text, so start points just past it. A missing marker gives -1
    // + 29 = 28, which the next assertion rejects.
    int start = text.indexOf("[ critical ] Internal error: ") + 29;
    assertTrue(start > 28, text);
    // Returns the message up to the next colon, for example executing the queries failed.
    return text.substring(start, text.indexOf(':', start));
  }

  @Test
  void theClientPathRunsAScriptAndReadsItsOutput(@TempDir Path dir) throws Exception {
    File script = dir.resolve("client.sh").toFile();
    // The script gets the SQL file, the output file, the user and the password as its four
    // arguments. It pipes the SQL through the mariadb client in batch mode, without column names.
    Files.writeString(script.toPath(), "mariadb --batch --skip-column-names --user=\"$3\" --password=\"$4\" " + settings.getProperty("dbname") + " < \"$1\" > \"$2\"\n");
    // ClientDatabase names the shell and the script where JDBCDatabase has the URL.
    IStrategoTerm db = term("ModelDatabase(ClientDatabase(\"sh\", \"" + script + "\", " + quoted("dbuser") + ", " + quoted("dbpass") + ", 1), [], None)");
    assertEquals(db, execute$Updates$Now_0_1.instance.invoke(context, db, term(TABLE)));
    // Inside the SQL literal the backslash is doubled, so the server stores one backslash and the
    // row reads back as ROWS shows.
    execute$Updates$Now_0_1.instance.invoke(context, db, term("[\"INSERT INTO `t9` VALUES (1, 'a\\tb\\\\\\\\c'), (2, NULL);\"]"));
    // execute$Queries_0_1 gives one result list per query, in the order of the queries.
    assertEquals(term("[" + ROWS + ", [[\"2\"]]]"),
        execute$Queries_0_1.instance.invoke(context, db, term("[\"SELECT * FROM `t9` ORDER BY `id`;\", \"SELECT COUNT(*) FROM `t9`;\"]")));

    // the script and output files are kept per process until purged
    IStrategoTerm sql = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const275);
    // A second request with the same key gives the same file, and a different key gives a
    // different file.
    assertEquals(sql, get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const275));
    assertNotEquals(sql, get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const276));
    purge$Process$Temp$Files_0_0.instance.invoke(context, sql);
    assertFalse(new File(((IStrategoString) sql).stringValue()).exists());
    // After the purge the file is gone, and the next request with the first key yields a new path.
    assertNotEquals(sql, get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const275));
  }
}
