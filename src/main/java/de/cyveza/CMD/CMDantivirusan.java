package de.cyveza.CMD;

import de.cyveza.Troll.Troll;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDantivirusan implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("antivirusan")) {
        	if(sender instanceof Player) {
        		Player p = (Player)sender;
        		if (p.hasPermission("ddos.antivirus")) {
        			if(args.length == 0) {
        	    		p.sendMessage(Troll.prefix + " §6AntiVirus ist nun §aAKTIVIERT");
        	    		p.sendMessage(Troll.prefix + " §6Willst du einen Check durchführen ?");
        	    		p.sendMessage(Troll.prefix + " §6Wenn ja dann nutze §c/virusscan");
        	    		Bukkit.broadcastMessage(Troll.prefix + " §6Anti-Virus wurde §aAKTIVIERT");
        	    	Troll.virusPRO = true; }	
        			else { p.sendMessage(Troll.prefix + " §6Bitte benutze nur §c/antivirusan"); }		
        	} else { p.sendMessage(Troll.prefix + " §cDazu hast du keine Rechte"); }
        	}
    				
		}
		return true;
	}

}
