package de.cyveza.Anti;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class kickban implements Listener {
	
	
	@EventHandler
	public void onKickBan(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if(e.getMessage().toUpperCase().startsWith("/KICK") || e.getMessage().toUpperCase().startsWith("/BAN")) {
			e.setCancelled(true);
			p.sendMessage("Spieler " + p.getDisplayName() + " wurde gesperrt");
		}
		
		
	}

}
