// Stand-in for the Minecraft server: loads the plug-in from plugin.yml and lets players join and type.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads one action a line from standard input: "join NAME [op]", "NAME: /LABEL ARG..." for an
 * online player, "stop", or else a console command. Messages to a sender print as "[NAME] text".
 * A command whose executor returns false is answered with its usage, "/NAME", as Bukkit does.
 */
public class Server implements org.bukkit.Server {

	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new Sender("console", true);

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			server.commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		Bukkit.setServer(server);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !(line = line.strip()).replaceFirst("^/", "").equals("stop")) {
			server.handle(line);
		}
		plugin.onDisable();
	}

	private void handle(String line) throws ReflectiveOperationException {
		String[] words = line.split(" +");
		int colon = line.indexOf(": ");
		if (words[0].equals("join") && words.length > 1) {
			Player player = new OnlinePlayer(words[1], words.length > 2 && words[2].equals("op"));
			online.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
			pluginManager.callEvent(event);
			if (event.getJoinMessage() != null) {
				broadcastMessage(event.getJoinMessage());
			}
		} else if (colon > 0 && online.containsKey(line.substring(0, colon))) {
			Player player = online.get(line.substring(0, colon));
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line.substring(colon + 2));
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				dispatch(player, event.getMessage());
			}
		} else if (!line.isEmpty()) {
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String text) {
		String[] words = text.replaceFirst("^/", "").split(" +");
		// Only plugin.yml commands exist here, and anything else gets "Unknown command: NAME". A
		// real Bukkit server also runs built-in commands such as help, kick and reload, and words
		// its unknown-command reply differently.
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + command.getName());
		}
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public int broadcastMessage(String message) {
		online.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
		return online.size() + 1;
	}

	/** The console, and an operator or not: an operator has every permission, anyone else none. */
	private static class Sender implements CommandSender {

		final String name;
		final boolean op;

		Sender(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			// Here an operator has every permission and others have none. Bukkit instead checks
			// each permission's default, so an operator lacks a permission declared with default
			// false.
			return op;
		}
	}

	private static class OnlinePlayer extends Sender implements Player {

		OnlinePlayer(String name, boolean op) {
			super(name, op);
		}

		@Override
		public String getDisplayName() {
			return name;
		}
	}
}
