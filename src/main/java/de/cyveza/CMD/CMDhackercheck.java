package de.cyveza.CMD;

import de.cyveza.Troll.Troll;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDhackercheck implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("ddoscheck")) {
        	if(sender instanceof Player) {
        		Player p = (Player)sender;
        		if (p.hasPermission("ddos.check")) {
        			if(args.length == 0) {
        	    		p.sendMessage(Troll.prefix + " §6DDOS Check startet das kann bis zu 2 Minuten daueren");

        	    	} else { p.sendMessage(Troll.prefix + " §6Bitte benutze nur §c/ddoscheck"); }	
        	    	
        	} else { p.sendMessage(Troll.prefix + " §cDazu hast du keine Rechte"); }
        	}
    				
		}
		return true;
	}
}
