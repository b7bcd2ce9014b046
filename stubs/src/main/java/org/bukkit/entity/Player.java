// Stand-in for the Bukkit API: a player who prints what they get.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Player {

	private final String name;
	public Location location = new Location(0, 64, 0);

	public Player(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is put at " + location);
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(name + " gets " + effect);
	}

	/**
	 * Only prints the title here, whereas Bukkit shows it on the player's screen.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		System.out.println(name + " gets " + title + " / " + subtitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
	}
}
