// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text){
		char[] c = text.toCharArray();
		for(int i = 0; i < c.length - 1; i++){
			// Lowercase codes only, unlike Bukkit, which also accepts uppercase ones.
			if(c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(c[i + 1]) >= 0){
				c[i] = '§';
			}
		}
		return new String(c);
	}
}
