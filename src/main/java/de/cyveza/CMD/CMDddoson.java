package de.cyveza.CMD;

import de.cyveza.Troll.Troll;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDddoson implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("ddosan")) {
        	if(sender instanceof Player) {
        		Player p = (Player)sender;
        		if (p.hasPermission("ddos.schutz")) {
        			if(args.length == 0) {
        	    		p.sendMessage(Troll.prefix + " §6DDOS-Schutz ist nun §aAKTIVIERT");
        	    	Troll.ddosPRO = true; }	
        			else { p.sendMessage(Troll.prefix + " §6Bitte benutze nur §c/ddos an/aus"); }		
        	} else { p.sendMessage(Troll.prefix + " §cDazu hast du keine Rechte"); }
        	}
    				
		}
		return true;
	}

}
