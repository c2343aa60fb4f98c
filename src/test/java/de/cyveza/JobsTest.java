/*
 * Runs the plug-in end to end: run feeds scripted lines to standin.Server.main, which enables the
 * plug-in, plays each join or command, and then disables it. The tests then search the captured
 * output for "[name] message" lines. Each run gets a new server and plug-in, but the static
 * Troll.ddosPRO and Troll.virusPRO flags carry over between runs, so tests that rely on them set
 * them first.
 */
package de.cyveza;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.cyveza.Troll.Troll;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import standin.Server;

/** Each job runs through the stand-in server as a user's typed lines, and is read from what it prints. */
class JobsTest {

	/**
	 * Expected prefix with its trailing space; the assertions assume Troll.prefix is this text
	 * without the space, since messages append " §6..." to it.
	 */
	static final String P = "§8[§eAnti-DDOS§8] ";

	/**
	 * Swaps the global System.in and System.out, so runs must not overlap; output is encoded and
	 * decoded as UTF-8 to keep the § colour codes intact.
	 */
	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	@Test
	void enableBindsAllCommandsAndDisablePrintsBanner() throws Exception {
		Troll.ddosPRO = false;
		assertEquals("Anti-DDOS ist nun benutzbar\nVersion: 2.2\nCoder: ExampleDev\nStatus: Aus\n"
				+ "Anti-DDOS ist nun nicht mehr benutzbar\nVersion: 2.2\nCoder: ExampleDev\nStatus: Aus\n", run("stop"));
		// Bukkit still points at the last run's server, so the executors bound in onEnable can be
		// checked after run returns.
		for (String name : new String[] {"ddosan", "ddosaus", "hackerlist", "hackerinfo", "ddoscheck", "antivirusan", "antivirusaus"}) {
			assertTrue(Bukkit.getPluginCommand(name).getExecutor() != null, name);
		}
	}

	static void assertDdos(boolean before, String command, String state) throws Exception {
		Troll.ddosPRO = before;
		// op2 joins after the command, so its join status line shows that the flag really changed.
		String out = run("join op1 op", "op1: /" + command, "join op2 op");
		assertTrue(out.contains("[op1] " + P + "§6DDOS-Schutz ist nun " + state + "\n"));
		assertTrue(out.contains("[op2] " + P + "§6Der DDOS schutzt ist " + state + "\n"));
	}

	@Test
	void ddosanTurnsProtectionOn() throws Exception {
		assertDdos(false, "ddosan", "§aAKTIVIERT");
	}

	@Test
	void ddosausTurnsProtectionOff() throws Exception {
		assertDdos(true, "ddosaus", "§cDEAKTIVIERT");
	}

	/**
	 * nun differs from state because the player's own line reads DEAKTIVIER while the broadcast
	 * reads DEAKTIVIERT.
	 */
	static void assertAntivirus(boolean before, String command, String nun, String state) throws Exception {
		Troll.virusPRO = before;
		// bob joins first without op; his copy of the broadcast, and the console's, show that it
		// reaches everyone.
		String out = run("join bob", "join op1 op", "op1: /" + command, "join op2 op");
		assertTrue(out.contains("[op1] " + P + "§6AntiVirus ist nun " + nun + "\n[op1] " + P + "§6Willst du einen Check durchführen ?\n"
				+ "[op1] " + P + "§6Wenn ja dann nutze §c/virusscan\n"));
		for (String who : new String[] {"bob", "op1", "console"}) {
			assertTrue(out.contains("[" + who + "] " + P + "§6Anti-Virus wurde " + state + "\n"), who);
		}
		assertTrue(out.contains("[op2] " + P + "§6Anti-Virus ist " + state + "\n"));
	}

	@Test
	void antivirusanTurnsAntivirusOnForAll() throws Exception {
		assertAntivirus(false, "antivirusan", "§aAKTIVIERT", "§aAKTIVIERT");
	}

	@Test
	void antivirusausTurnsAntivirusOffForAll() throws Exception {
		assertAntivirus(true, "antivirusaus", "§cDEAKTIVIER", "§cDEAKTIVIERT");
	}

	@Test
	void ddoscheckStartsCheck() throws Exception {
		assertTrue(run("join op1 op", "op1: /ddoscheck").contains("[op1] " + P + "§6DDOS Check startet das kann bis zu 2 Minuten daueren\n"));
	}

	@Test
	void hackerinfoShowsLastAttack() throws Exception {
		String out = run("join op1 op", "op1: /hackerinfo");
		assertTrue(out.contains("[op1] " + P + "§6Letzter DDOS-Angriff§8: §c2 Minuten\n"));
		assertTrue(out.contains("[op1] " + P + "§6Um letze DDOS einträge zusehen /hackerlist\n"));
	}

	@Test
	void hackerlistShowsAttacks() throws Exception {
		String out = run("join op1 op", "op1: /hackerlist");
		assertTrue(out.contains("[op1] " + P + "§6Liste der gesichteten DDOS Angriffe\n"));
		assertTrue(out.contains("[op1] " + P + "§6Erfassung zuende\n"));
	}

	/**
	 * bob's answer must be followed at once by eve's join line, which proves nothing else reached
	 * him in between. For example, "/deop bob" must print "[bob] bob ist kein Operator mehr" and
	 * then "[bob] §aDer Spieler §6eve". No "Unknown command" shows the line was cancelled before
	 * dispatch.
	 */
	static void assertBlocked(String typed, String... answer) throws Exception {
		String out = run("join bob", "bob: " + typed, "join eve");
		assertTrue(out.contains("[bob] " + String.join("\n[bob] ", answer) + "\n[bob] §aDer Spieler §6eve"), typed);
		assertFalse(out.contains("Unknown command"), typed);
	}

	@Test
	void deopIsBlocked() throws Exception {
		assertBlocked("/deop bob", "bob ist kein Operator mehr");
	}

	@Test
	void kickAndBanAreBlocked() throws Exception {
		assertBlocked("/kick eve", "Spieler bob wurde gesperrt");
		assertBlocked("/ban eve", "Spieler bob wurde gesperrt");
	}

	@Test
	void reloadIsBlocked() throws Exception {
		for (String typed : new String[] {"/rl", "/reload"}) {
			assertBlocked(typed, "§cPlease note that this command is not supported and may", "§ccause issues when using some plugins",
					"§cIf you encounter any issues please use the /stop command to", "§crestart your server", "§aReload complete.");
		}
	}

	@Test
	void stopIsBlocked() throws Exception {
		assertBlocked("/stop", P + "§cDer Server wird angegriffen", P + "§cUm daten des Hackers zusehen nutze /hackerinfo",
				"§cDer Stop befehl wurde abgebrochen!");
	}

	@Test
	void joinBroadcastsAndShowsStatusToNotifyHolders() throws Exception {
		Troll.ddosPRO = false;
		Troll.virusPRO = false;
		String out = run("join bob", "join op1 op");
		// The default "joined the game" text must be gone, and the custom line must reach bob, op1
		// and the console, as broadcastMessage does.
		assertFalse(out.contains("joined the game"));
		for (String who : new String[] {"bob", "op1", "console"}) {
			assertTrue(out.contains("[" + who + "] §aDer Spieler §6op1 §aist auf den Server gejoint\n"), who);
		}
		assertTrue(out.contains("[op1] " + P + "§6Der DDOS schutzt ist §cDEAKTIVIERT\n[op1] " + P + "§6Anti-Virus ist §cDEAKTIVIERT\n"));
		assertFalse(out.contains("[bob] " + P));
	}

	@Test
	void commandsRefusePlayersWithoutPermission() throws Exception {
		Troll.ddosPRO = false;
		Troll.virusPRO = false;
		String out = run("join bob", "bob: /ddosan", "bob: /ddosaus", "bob: /antivirusan", "bob: /antivirusaus", "bob: /ddoscheck",
				"bob: /hackerinfo", "bob: /hackerlist");
		String denied = "[bob] " + P + "§cDazu hast du keine Rechte\n";
		// The seven refusals must come in typed order right before the disable banner. The
		// antivirusaus refusal spells rechte in lower case, and the hackerinfo refusal lacks the
		// space after the prefix.
		assertTrue(out.contains(denied + denied + denied + "[bob] " + P + "§cDazu hast du keine rechte\n" + denied
				+ "[bob] §8[§eAnti-DDOS§8]§cDazu hast du keine Rechte\n" + denied + "Anti-DDOS ist nun nicht mehr"));
		assertFalse(Troll.ddosPRO || Troll.virusPRO);
	}

	@Test
	void commandsRefuseExtraArguments() throws Exception {
		Troll.ddosPRO = false;
		Troll.virusPRO = false;
		String out = run("join op1 op", "op1: /ddosan x", "op1: /ddosaus x", "op1: /antivirusan x", "op1: /antivirusaus x",
				"op1: /ddoscheck x", "op1: /hackerinfo x", "op1: /hackerlist x");
		String only = "[op1] " + P + "§6Bitte benutze nur §c/";
		// /antivirusan x is told to use /antivirusan, /antivirusaus x is told /antivirusan/aus,
		// and both ddos commands are told /ddos an/aus.
		assertTrue(out.contains(only + "ddos an/aus\n" + only + "ddos an/aus\n" + only + "antivirusan\n" + only + "antivirusan/aus\n"
				+ only + "ddoscheck\n[op1] §8[§eAnti-DDOS§8]§6Bitte benutze nur §c/hackerinfo\n" + only + "hackerlist\nAnti-DDOS ist nun nicht mehr"));
		assertFalse(Troll.ddosPRO || Troll.virusPRO);
	}

	@Test
	void consoleIsNoPlayer() throws Exception {
		Troll.ddosPRO = false;
		// Both lines come from the console, one without a slash; the check covers the later
		// /ddosan refusal, and the unchanged flag shows it did nothing.
		String out = run("antivirusaus", "/ddosan");
		assertTrue(out.contains("[console] Dieser befehl ist nur für Spieler\nAnti-DDOS ist nun nicht mehr"));
		assertFalse(Troll.ddosPRO);
	}

	@Test
	void commandsNoListenerBlocksArePassedOn() throws Exception {
		// Unlike "/stop", "/stop now" is not blocked, and it does not end the run because main
		// compares the whole line. Neither stop nor help is a plugin.yml command, so both come
		// back unknown.
		String out = run("join bob", "bob: /stop now", "bob: /help");
		assertTrue(out.contains("[bob] Unknown command: stop\n[bob] Unknown command: help\n"));
	}
}
