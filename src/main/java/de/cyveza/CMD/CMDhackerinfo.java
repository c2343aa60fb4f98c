package de.cyveza.CMD;

import de.cyveza.Troll.Troll;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDhackerinfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("hackerinfo")) {
        	if(sender instanceof Player) {
        		Player p = (Player)sender;
        		if(p.hasPermission("ddos.hackerinfo")) {
        			if(args.length == 0) {
        	    		p.sendMessage(Troll.prefix + " §6Letzter DDOS-Angriff§8: §c2 Minuten");
        	    		p.sendMessage(Troll.prefix + " §6Land des Hackers§8: §cRussland");
        	    		p.sendMessage(Troll.prefix + " §6IP des Hackers§8: §c128.200.197.134.14");
        	    		p.sendMessage(Troll.prefix + " §6Fortschritt bevor geblockt§8: §c24%");
        	    		p.sendMessage(Troll.prefix + " §6Daten erfassung ...");
        	    		p.sendMessage(Troll.prefix + " §6HyperSchutz für§8: §c10std");
        	    		p.sendMessage(Troll.prefix + " §6Daten erfassung abgeschlossen");
        	    		p.sendMessage(Troll.prefix + " §6Um letze DDOS einträge zusehen /hackerlist");
        	    	} else { p.sendMessage(Troll.prefix + "§6Bitte benutze nur §c/hackerinfo"); }
        		} else { p.sendMessage(Troll.prefix + "§cDazu hast du keine Rechte"); }
        	}
    				
		}
		return true;
	}
}
