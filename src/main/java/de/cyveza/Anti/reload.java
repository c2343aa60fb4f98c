package de.cyveza.Anti;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class reload implements Listener {
	
	@EventHandler
	public void onReload(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		if(e.getMessage().toUpperCase().startsWith("/RL") || e.getMessage().toUpperCase().startsWith("/RELOAD")) {
			
			e.setCancelled(true);
			p.sendMessage("§cPlease note that this command is not supported and may");
			p.sendMessage("§ccause issues when using some plugins");
			p.sendMessage("§cIf you encounter any issues please use the /stop command to");
			p.sendMessage("§crestart your server");
			p.sendMessage("§aReload complete.");
		}
	}
}
