package de.cyveza.Troll;

import de.cyveza.Anti.deop;
import de.cyveza.Anti.kickban;
import de.cyveza.Anti.reload;
import de.cyveza.Anti.stop;
import de.cyveza.CMD.CMDantivirusan;
import de.cyveza.CMD.CMDantivirusaus;
import de.cyveza.CMD.CMDddosoff;
import de.cyveza.CMD.CMDddoson;
import de.cyveza.CMD.CMDhackercheck;
import de.cyveza.CMD.CMDhackerinfo;
import de.cyveza.CMD.CMDhackerlist;
import de.cyveza.Events.Join;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Troll extends JavaPlugin {

	/**
	 * These static fields are the state Join reads. Both flags start false whenever the class
	 * loads, so a setting is never kept across restarts.
	 */
	public static String prefix = "§8[§eAnti-DDOS§8]";
	public static boolean ddosPRO = false;
	public static boolean virusPRO = false;
	
	
	public void onEnable() {
		System.out.println("Anti-DDOS ist nun benutzbar");
		System.out.println("Version: 2.2");
		System.out.println("Coder: ExampleDev");
		System.out.println("Status: " + (ddosPRO ? "An" : "Aus"));
		
		// getPluginCommand returns null for a command missing from plugin.yml, so setExecutor
		// would throw and the rest of onEnable would not run.
		Bukkit.getPluginCommand("ddosan").setExecutor(new CMDddoson());
		Bukkit.getPluginCommand("ddosaus").setExecutor(new CMDddosoff());
		Bukkit.getPluginCommand("hackerlist").setExecutor(new CMDhackerlist());
	    Bukkit.getPluginCommand("hackerinfo").setExecutor(new CMDhackerinfo());
	    Bukkit.getPluginCommand("ddoscheck").setExecutor(new CMDhackercheck());
	    Bukkit.getPluginCommand("antivirusan").setExecutor(new CMDantivirusan());
	    Bukkit.getPluginCommand("antivirusaus").setExecutor(new CMDantivirusaus());
	    
	    // Registering with this plugin means Bukkit removes these listeners when the plugin is
	    // disabled.
	    Bukkit.getPluginManager().registerEvents(new deop(), this);
	    Bukkit.getPluginManager().registerEvents(new kickban(), this);
	    Bukkit.getPluginManager().registerEvents(new reload(), this);
	    Bukkit.getPluginManager().registerEvents(new stop(), this);
	    Bukkit.getPluginManager().registerEvents(new Join(), this);
		
	}
	
	public void onDisable() {
		System.out.println("Anti-DDOS ist nun nicht mehr benutzbar");
		System.out.println("Version: 2.2");
		System.out.println("Coder: ExampleDev");
		System.out.println("Status: " + (ddosPRO ? "An" : "Aus"));
	}
}
