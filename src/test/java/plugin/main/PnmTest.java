/*
 * Tests the plug-in end to end. Each test starts a CraftServer on target/classes, feeds it console
 * lines through run, and checks what is printed to standard output. Before each test, the saved
 * config.yml is deleted so the plug-in starts from its default config. System.out is also
 * redirected into a buffer. run empties that buffer first, so each call returns only the text its
 * own line produced.
 */
package plugin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.junit.Before;
import org.junit.Test;

public class PnmTest {

	private final File config = new File("target/PNM/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;

	@Before
	public void start() throws Exception {
		config.delete();
		// The redirect happens before the server is built so that it captures the enable message,
		// which enableWritesConfigAndStopDisables reads without calling run.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer("target/classes");
	}

	private String run(String line) throws Exception {
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesConfigAndStopDisables() throws Exception {
		assertTrue(out.toString("UTF-8").endsWith("§aPlugin enabled!\n"));
		assertTrue(config.exists());
		assertEquals("§cPlugin disabled!\n", run("stop"));
	}

	@Test
	public void commandsShowInformationHelpAndNothingForUnknown() throws Exception {
		assertTrue(run("pnm").contains("§fVersion: 1.5"));
		assertTrue(run("pnm HELP").contains("§f/pnm reload: reload config"));
		assertEquals("", run("pnm foo"));
	}

	@Test
	public void blockedNamePartGetsTitleAndEffectsAndIsHeld() throws Exception {
		// (?s) lets .* cross line breaks, so the three effect lines can follow the title line
		// anywhere in the output.
		assertTrue(run("join Robot1").matches("Robot1 gets §cBlocked name / §7Change your name \\(20, 1000000000, 20\\)"
				+ "(?s).*INVISIBILITY level 11.*SLOW_DIGGING level 11.*BLINDNESS level 11.*"));
		assertEquals("", run("join Alex"));
		assertTrue(run("move Robot1 5 64 5").endsWith("Robot1 is at 0.0 64.0 0.0\n"));
		assertEquals("Alex is at 5.0 64.0 5.0\n", run("move Alex 5 64 5"));
		pnm.nms = null;
		server = new CraftServer("target/classes") {};
		assertTrue(run("join bot").contains("BLINDNESS"));
	}

	@Test
	public void reloadAppliesEditedConfig() throws Exception {
		Files.write(config.toPath(), "messages: {rlConf: '&eEdited'}\nsettings: {sendTitle: false, GiveBadEffects: false, BlockPlayerMoving: false}".getBytes());
		assertEquals("§eEdited\n", run("pnm reload"));
		assertEquals("", run("join Robot1"));
		assertEquals("Robot1 is at 5.0 64.0 5.0\n", run("move Robot1 5 64 5"));
	}
}
