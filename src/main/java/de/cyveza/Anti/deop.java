package de.cyveza.Anti;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class deop implements Listener {
	
	
	@EventHandler
	public void onDEOP(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if(e.getMessage().toUpperCase().startsWith("/DEOP")) {
			e.setCancelled(true);
			p.sendMessage(p.getDisplayName() + " ist kein Operator mehr");
		}
		
	}

}
