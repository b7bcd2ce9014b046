/*
 * Sends a player a title and subtitle with fade-in, stay and fade-out times.
 */
package plugin.main;

import org.bukkit.entity.Player;

public interface NMS {

	public void sendTitle(Player p, String title, String subtitle, int fadein, int stay, int fadeout);

}
