package de.cyveza.Anti;

import de.cyveza.Troll.Troll;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class stop implements Listener {
	
	@EventHandler
	public void onStop(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		if(e.getMessage().equalsIgnoreCase("/STOP")) {
		e.setCancelled(true);
		p.sendMessage(Troll.prefix + " §cDer Server wird angegriffen");
		p.sendMessage(Troll.prefix + " §cUm daten des Hackers zusehen nutze /hackerinfo");
		p.sendMessage("§cDer Stop befehl wurde abgebrochen!");
		}
	}

}
