/*
 * Freezes players whose display name contains a configured blocked-name fragment. On join, PJE
 * marks a matching player as blocked and stores their location. It can also show a long-lived
 * title through the NMS implementation chosen from the server's package name, and apply harmful
 * potion effects. PME then teleports a blocked player back to that stored location on each move
 * while settings.BlockPlayerMoving is true. Both handlers share the bl and loc maps, whose weak
 * keys let entries drop once a Player object is no longer referenced elsewhere.
 */
package plugin.main;

import java.util.List;
import java.util.WeakHashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.main.Title.V1_10_R1;
import plugin.main.Title.V1_11_R1;
import plugin.main.Title.V1_12_R1;
import plugin.main.Title.V1_13_R1;
import plugin.main.Title.V1_13_R2;
import plugin.main.Title.V1_14_R1;
import plugin.main.Title.V1_15_R1;
import plugin.main.Title.V1_16_R1;
import plugin.main.Title.V1_16_R2;
import plugin.main.Title.V1_16_R3;
import plugin.main.Title.V1_8_R1;
import plugin.main.Title.V1_8_R2;
import plugin.main.Title.V1_8_R3;
import plugin.main.Title.V1_9_R1;
import plugin.main.Title.V1_9_R2;

public class Handler implements Listener{

	/**
	 * Maps each joined player to whether they are blocked; loc holds the spot a blocked player is
	 * held at.
	 */
	public WeakHashMap<Player, Boolean> bl = new WeakHashMap<>();
	public WeakHashMap<Player, Location> loc = new WeakHashMap<>();

	public pnm plugin;

	public Handler(pnm plugin) {
		this.plugin = plugin;
	}

	@SuppressWarnings("incomplete-switch")
	@EventHandler
	public void PJE(PlayerJoinEvent e) {

		Player p = e.getPlayer();
		// Matching uses the display name, not getName, so whatever display name the player has at
		// join decides blocking.
		String pname = p.getDisplayName();
		int fadein = plugin.getConfig().getInt("settings.FadeIn");
		int fadeout = plugin.getConfig().getInt("settings.FadeOut");
		String title = plugin.getConfig().getString("settings.Title");
		String subtitle = plugin.getConfig().getString("settings.SubTitle");
		title = title.replace("&", "§");
		subtitle = subtitle.replace("&", "§");

		List<String> bnames = plugin.getConfig().getStringList("settings.BlockedPlayerNames");
		// A non-matching fragment only puts false if absent, so a match always ends as true. For
		// fragments ["ab","x"] and name "abc", "ab" puts true and "x" leaves it.
		for(int i = 0; i < bnames.size(); i++) {
			if(pname.contains(bnames.get(i))) {
				bl.put(p, true);
				// This join location is the fixed point PME teleports the player back to.
				loc.put(p, p.getLocation());
				if(plugin.getConfig().getBoolean("settings.sendTitle")) {
					// Pick the title implementation matching the server's NMS version
					switch(version()) {
					case "v1_8_R1":
						pnm.nms = new V1_8_R1();
						break;
					case "v1_8_R2":
						pnm.nms = new V1_8_R2();
						break;
					case "v1_8_R3":
						pnm.nms = new V1_8_R3();
						break;
					case "v1_9_R1":
						pnm.nms = new V1_9_R1();
						break;
					case "v1_9_R2":
						pnm.nms = new V1_9_R2();
						break;
					case "v1_10_R1":
						pnm.nms = new V1_10_R1();
						break;
					case "v1_11_R1":
						pnm.nms = new V1_11_R1();
						break;
					case "v1_12_R1":
						pnm.nms = new V1_12_R1();
						break;
					case "v1_13_R1":
						pnm.nms = new V1_13_R1();
						break;
					case"v1_13_R2":
						pnm.nms = new V1_13_R2();
						break;
					case "v1_14_R1":
						pnm.nms = new V1_14_R1();
						break;
					case"v1_15_R1":
						pnm.nms = new V1_15_R1();
						break;
					case "v1_16_R1":
						pnm.nms = new V1_16_R1();
						break;
					case "v1_16_R2":
						pnm.nms = new V1_16_R2();
						break;
					case"v1_16_R3":
						pnm.nms = new V1_16_R3();
						break;
					}
					// nms stays null on a version with no case above, so no title is sent there;
					// the very large stay value keeps the title up after fade-in.
					if(pnm.nms != null) pnm.nms.sendTitle(p, title, subtitle, fadein, 1000000000, fadeout);
				}
				if(plugin.getConfig().getBoolean("settings.GiveBadEffects")) {
					// Integer.MAX_VALUE duration makes each effect last indefinitely; amplifier 10
					// means level 11.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 10));
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, Integer.MAX_VALUE, 10));
					p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, Integer.MAX_VALUE, 10));
				}
			}else {
				bl.putIfAbsent(p, false);
			}
		}
	}
	@EventHandler
	public void PME(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// The setting is read on each move event, so a config reload takes effect without
		// rejoining.
		if(plugin.getConfig().getBoolean("settings.BlockPlayerMoving")) {
			if(Boolean.TRUE.equals(bl.get(p))) {
				// This compares object references, not coordinates, and the teleport also restores
				// the stored yaw and pitch.
				if(p.getLocation() != loc.get(p)){
					p.teleport(loc.get(p));
				}
			}
		}
	}

	// Last segment of the server implementation package, e.g. "v1_16_R3"
	private String version() {


		// If the package name has no dot, lastIndexOf gives -1 and the whole name is returned.
		String v = plugin.getServer().getClass().getPackage().getName();
		return v.substring(v.lastIndexOf('.') + 1);

	}
}
