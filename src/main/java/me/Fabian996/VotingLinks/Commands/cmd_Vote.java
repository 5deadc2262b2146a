/*
 * Handles the vote command. After a permission check and a per-sender cooldown, it prints the
 * configured vote links between two banner lines. The cooldown map is keyed by sender name, holds
 * each sender's last successful use in milliseconds, and lasts as long as this executor.
 */
package me.Fabian996.VotingLinks.Commands;

import java.util.HashMap;

import me.Fabian996.VotingLinks.Main.VotingLinksMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_Vote implements CommandExecutor{

	private VotingLinksMain main;
	
	public String Prefix = "§7[§eVote§7] §r";
	
	public cmd_Vote (VotingLinksMain plugin) {
		main = plugin;
	}
	
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if(cmd.getName().equalsIgnoreCase("vote")){
			int cooldownTime = main.getConfig().getInt("time.Cooldown");
			if(cs.hasPermission("VoteLink.Vote")){
				if(cooldowns.containsKey(cs.getName())){
					// Works in whole seconds. A last use at 100500 ms, a 60-second cooldown and a
					// current time of 130900 ms give 100 + 60 - 130 = 30 seconds left.
					long secondsLeft = ((cooldowns.get(cs.getName())/1000)+cooldownTime)-(System.currentTimeMillis()/1000);
					if(secondsLeft>0){
						cs.sendMessage(Prefix + "§aHave to wait §7" + secondsLeft + " §aseconds before to use again");
						return true;
					}
				}
				// Stored only when the links are shown, so a refused attempt does not restart the
				// wait.
				cooldowns.put(cs.getName(), System.currentTimeMillis());
				cs.sendMessage(Prefix + "§7[---------------- §a[§3Vote Links§a] §7----------------]");
				for(int i = 0; i < main.getConfig().getStringList("links").size(); i++){
					cs.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getStringList("links").get(i)));
				}
				cs.sendMessage(Prefix + "§7[---------------- §a[§3Vote Links§a] §7----------------]");
				
			}else{
				cs.sendMessage(Prefix + "§4Do not have access to that command.");
			}
		}
		return true;
	}

}
