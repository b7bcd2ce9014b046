// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {

	private final String text;

	/**
	 * The duration is dropped here, unlike Bukkit, which keeps it.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		text = type + " level " + (amplifier + 1);
	}

	@Override
	public String toString() {
		return text;
	}
}
