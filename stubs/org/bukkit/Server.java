// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names, runs typed commands
// ("<sender> <permission,...|-> <command> [args]") and disables it at the end of input.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public JavaPlugin plugin;

	public Server(File folder) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(description, new File(folder, (String) description.get("name")));
		plugin.onEnable();
	}

	public void run(String line){
		String[] words = line.trim().split(" +");
		if(words.length < 3){
			return;
		}
		CommandSender sender = new CommandSender(){
			public String getName(){
				return words[0];
			}

			public boolean hasPermission(String name){
				return Arrays.asList(words[1].split(",")).contains(name);
			}

			public void sendMessage(String message){
				System.out.println(words[0] + " <- " + message);
			}
		};
		Command command = plugin.getCommand(words[2]);
		if(command == null){
			sender.sendMessage("Unknown command.");
		}else{
			// The boolean result is ignored here, whereas Bukkit sends the plugin.yml usage
			// message when onCommand returns false.
			command.executor.onCommand(sender, command, words[2], Arrays.copyOfRange(words, 3, words.length));
		}
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
