/*
 * Runs the plugin end to end through the stubbed server's main and compares everything it prints
 * with expected MiniMessage text. Each test prepares the config file on disk first, because the
 * stub reads it before enabling. Both tests swap System.out and share that folder, so they cannot
 * run concurrently.
 */
package dev.prisavex.joinmessages;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;

public class JoinMessagesTest {

  private static final Path CONFIG = Path.of("plugins", "JoinMessages", "config.yml");

  private static String run(final String... players) throws Exception {
    final PrintStream out = System.out;
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer));
    Server.main(players);
    System.setOut(out);
    return buffer.toString();
  }

  public void testDefaultConfigForFirstAndReturningJoin() throws Exception {
    Files.deleteIfExists(CONFIG);
    // Passing Alex twice makes the second join count as returning, so the welcome-back text is
    // expected.
    assert run("Alex", "Alex").equals("""
        <gold>Alex joined for the first time
        [to Alex] <green>Welcome, Alex!</green><br><gray>Have fun.
        <yellow>Alex left the game
        <yellow>Alex joined the game
        [to Alex] <gray>Welcome back, Alex!
        <yellow>Alex left the game
        """);
    assert Files.exists(CONFIG);
  }

  public void testSavedConfigIsReadAndFlagDisablesJoin() throws Exception {
    Files.createDirectories(CONFIG.getParent());
    Files.writeString(CONFIG, "join:\n  enabled: false\nquit:\n  message: <player> left\n");
    assert run("Sam").equals("Sam left\n");
  }
}
