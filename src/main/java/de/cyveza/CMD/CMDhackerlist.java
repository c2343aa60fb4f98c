package de.cyveza.CMD;

import de.cyveza.Troll.Troll;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDhackerlist implements CommandExecutor	{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("hackerlist")) {
        	if(sender instanceof Player) {
        		Player p = (Player)sender;
        		if(p.hasPermission("ddos.hackerinfo")) {
        			if(args.length == 0) {
        	    		p.sendMessage(Troll.prefix + " §6Liste der gesichteten DDOS Angriffe");
        	    		p.sendMessage(Troll.prefix + " §6Gestern um 12:19");
        	    		p.sendMessage(Troll.prefix + " §6Land des Hackers: §cDeutschland");
        	    		p.sendMessage(Troll.prefix + " §6IP des Hackers: §c84.200.223.140.79");
        	    		p.sendMessage(Troll.prefix + " §6Fortschritt bevor geblockt§8: §c2%");
        	    		p.sendMessage(Troll.prefix + " §8>-------------------------------------<");
        	    		p.sendMessage(Troll.prefix + " §6Gestern um 12:54");
        	    		p.sendMessage(Troll.prefix + " §6Land des Hackers: §cDeutschland");
        	    		p.sendMessage(Troll.prefix + " §6IP des Hackers: §c84.200.223.140.79");
        	    		p.sendMessage(Troll.prefix + " §6Fortschritt bevor geblockt§8: §c0%");
        	    		p.sendMessage(Troll.prefix + " §8>-------------------------------------<");
        	    		p.sendMessage(Troll.prefix + " §6Heute um 7:36");
        	    		p.sendMessage(Troll.prefix + " §6Land des Hackers: §cFrankreich");
        	    		p.sendMessage(Troll.prefix + " §6IP des Hackers: §c72.845.215.14");
        	    		p.sendMessage(Troll.prefix + " §6Fortschritt bevor geblockt§8: §c6%");
        	    		p.sendMessage(Troll.prefix + " §6Erfassung zuende");
        	    	} else { p.sendMessage(Troll.prefix + " §6Bitte benutze nur §c/hackerlist"); }
        		} else { p.sendMessage(Troll.prefix + " §cDazu hast du keine Rechte"); }
        	}
    				
		}
		return true;
	}
}
