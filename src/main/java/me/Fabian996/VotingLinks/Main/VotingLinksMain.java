/*
 * This is the Bukkit plugin entry point. On enable it logs a banner, binds the vote and voter
 * commands to their executors, then saves the configuration with defaults copied in. On disable it
 * logs a matching banner. Both executors hold this plugin instance to read and reload the
 * configuration.
 */
package me.Fabian996.VotingLinks.Main;

import me.Fabian996.VotingLinks.Commands.cmd_ReloadVote;
import me.Fabian996.VotingLinks.Commands.cmd_Vote;

import org.bukkit.plugin.java.JavaPlugin;

public class VotingLinksMain extends JavaPlugin {
	
	public void onEnable(){
		System.out.println("[Vote Links] =================================");
		System.out.println("[Vote Links] Author: " + getDescription().getAuthors());
		System.out.println("[Vote Links] Version: v" + getDescription().getVersion());
		System.out.println("[Vote Links] Status: Aktiviert");
		System.out.println("[Vote Links] =================================");
		
		registerCommand();
		registerConfig();
		
	}

	private void registerConfig() {
		// Makes saveConfig also write default values for keys missing from the file, so the file
		// is filled in on enable.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}

	private void registerCommand() {
		getCommand("vote").setExecutor(new cmd_Vote(this));
		getCommand("voter").setExecutor(new cmd_ReloadVote(this));

	}

	public void onDisable(){
		System.out.println("[Vote Links] =================================");
		System.out.println("[Vote Links] Author: " + getDescription().getAuthors());
		System.out.println("[Vote Links] Version: v" + getDescription().getVersion());
		System.out.println("[Vote Links] Status: Deaktiviert");
		System.out.println("[Vote Links] =================================");
	}
}
