package de.cyveza.Events;

import de.cyveza.Troll.Troll;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener{
	
	
	
	@EventHandler
	public void on(PlayerJoinEvent e) {
		
		// Null suppresses the default join message, so the broadcast below is the only
		// announcement.
		e.setJoinMessage(null);
		
		Player p = e.getPlayer();
		
		Bukkit.broadcastMessage("§aDer Spieler §6" + p.getDisplayName() + " §aist auf den Server gejoint");
		
		// Only holders of ddos.notify get the two status lines; both flags are read at join time,
		// so a later change is not shown until the next join.
		if(p.hasPermission("ddos.notify")) {
			if(Troll.ddosPRO == true) {
				p.sendMessage(Troll.prefix + " §6Der DDOS schutzt ist §aAKTIVIERT");
			} else {
				p.sendMessage(Troll.prefix + " §6Der DDOS schutzt ist §cDEAKTIVIERT");
			}
			if(Troll.virusPRO == true) {
				p.sendMessage(Troll.prefix + " §6Anti-Virus ist §aAKTIVIERT");
			} else { 
				p.sendMessage(Troll.prefix + " §6Anti-Virus ist §cDEAKTIVIERT");
	}
  }
 }
}
