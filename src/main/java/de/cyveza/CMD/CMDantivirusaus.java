/*
 * Turns the shared Troll.virusPRO flag off when a player with the ddos.antivirus permission runs
 * /antivirusaus without arguments, tells that player to use /virusscan for a check, and broadcasts
 * the change to everyone; extra arguments, a missing permission or a non-player sender only get a
 * reply.
 */
package de.cyveza.CMD;

import de.cyveza.Troll.Troll;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDantivirusaus implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("antivirusaus")) {
           if (sender instanceof Player) {
        	   Player p = (Player)sender;
        	   if (p.hasPermission("ddos.antivirus")) {
        		   if (args.length == 0) {
        			   	p.sendMessage(Troll.prefix + " §6AntiVirus ist nun §cDEAKTIVIER");
        	    		p.sendMessage(Troll.prefix + " §6Willst du einen Check durchführen ?");
        	    		p.sendMessage(Troll.prefix + " §6Wenn ja dann nutze §c/virusscan");
        	    		Bukkit.broadcastMessage(Troll.prefix + " §6Anti-Virus wurde §cDEAKTIVIERT");
        	    		Troll.virusPRO = false;
        		   } else { p.sendMessage(Troll.prefix + " §6Bitte benutze nur §c/antivirusan/aus"); }
        	   } else { p.sendMessage(Troll.prefix + " §cDazu hast du keine rechte"); }
           } else { sender.sendMessage("Dieser befehl ist nur für Spieler"); }     
		}
		// Returning true on every path means the server never adds its usage reply.
		return true;
	}

}
