/*
 * Handles the voter command. Senders with the VoteLink.Reload permission get the plugin
 * configuration reloaded from disk and a confirmation; other senders get a refusal.
 */
package me.Fabian996.VotingLinks.Commands;

import me.Fabian996.VotingLinks.Main.VotingLinksMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_ReloadVote implements CommandExecutor {
	
	private VotingLinksMain main;
	
	public String Prefix = "§7[§eVote§7] §r";
	
	public cmd_ReloadVote (VotingLinksMain plugin) {
		main = plugin;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if(cmd.getName().equalsIgnoreCase("voter")){
			if(cs.hasPermission("VoteLink.Reload")){
				main.reloadConfig();
				cs.sendMessage(Prefix + "§3Links configuration file reloaded successfully!");
			}else{
				cs.sendMessage(Prefix + "§4Do not have access to that command.");
			}
			
		}
		// Returns true in every case, so Bukkit never prints the command's usage text.
		return true;
		}

}
