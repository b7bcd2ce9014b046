/*
 * Sends titles by passing the player, both texts and all three timings, in the same order,
 * straight to the player's own sendTitle.
 */
package plugin.main;

import org.bukkit.entity.Player;

public class Title implements NMS{

	@Override
	public void sendTitle(Player p, String title, String subtitle, int fadein, int stay, int fadeout) {
		p.sendTitle(title, subtitle, fadein, stay, fadeout);
	}

	/**
	 * Fifteen empty subclasses, one for each name from V1_8_R1 to V1_16_R3. None overrides
	 * sendTitle, so each one sends titles through the method above.
	 */
	public static class V1_8_R1 extends Title{}
	public static class V1_8_R2 extends Title{}
	public static class V1_8_R3 extends Title{}
	public static class V1_9_R1 extends Title{}
	public static class V1_9_R2 extends Title{}
	public static class V1_10_R1 extends Title{}
	public static class V1_11_R1 extends Title{}
	public static class V1_12_R1 extends Title{}
	public static class V1_13_R1 extends Title{}
	public static class V1_13_R2 extends Title{}
	public static class V1_14_R1 extends Title{}
	public static class V1_15_R1 extends Title{}
	public static class V1_16_R1 extends Title{}
	public static class V1_16_R2 extends Title{}
	public static class V1_16_R3 extends Title{}
}
