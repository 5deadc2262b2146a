// Stand-in for the Bukkit API's JavaPlugin: plugin.yml, commands, config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Map<String, Object> description;
	private Map<String, Command> commands = new HashMap<>();
	private File file;
	private Config config;

	public void init(Map<String, Object> description, File dataFolder){
		this.description = description;
		file = new File(dataFolder, "config.yml");
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			commands.put((String) name, new Command((String) name));
		}
	}

	public void onEnable(){}

	public void onDisable(){}

	public Description getDescription(){
		return new Description();
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	public Config getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig(){
		// Unlike Bukkit, the jar's config.yml is not set as defaults on reload, so a key missing
		// from the file reads as 0 or an empty list rather than the bundled value.
		config = new Config();
		try{
			config.values.putAll(new Yaml().<Map<Object, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		}catch(Exception e){
		}
	}

	public void saveConfig(){
		try{
			if(getConfig().copyDefaults){
				Map<Object, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
				values.putAll(config.values);
				config.values = values;
			}
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml().dump(config.values).getBytes("UTF-8"));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public class Description {

		public Object getAuthors(){
			return description.get("authors");
		}

		public Object getVersion(){
			return description.get("version");
		}
	}

	public static class Config {

		private Map<Object, Object> values = new HashMap<>();
		private boolean copyDefaults;

		public Config options(){
			return this;
		}

		public void copyDefaults(boolean value){
			copyDefaults = value;
		}

		private Object get(String path){
			Object value = values;
			for(String key : path.split("\\.")){
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			return value;
		}

		public int getInt(String path){
			Object value = get(path);
			return value instanceof Number ? ((Number) value).intValue() : 0;
		}

		public List<String> getStringList(String path){
			Object value = get(path);
			return value instanceof List ? (List<String>) value : new ArrayList<String>();
		}
	}
}
