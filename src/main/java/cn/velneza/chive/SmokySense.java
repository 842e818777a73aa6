package cn.velneza.chive;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;

/**
 * Shared logic for the Smoky (烟味) effect: who is a threat and how close.
 *
 * Effect amplifier N -> repel radius 4 + 2N blocks (Smoky I = 4, Smoky II = 6).
 * Only living players that are neither in creative nor spectator mode exude the aura.
 */
public final class SmokySense {
	public static final double BASE_RADIUS = 4.0;
	public static final double RADIUS_PER_LEVEL = 2.0;

	private SmokySense() {
	}

	/** The player's Smoky status effect, or null if they are not exuding. */
	public static class_1293 smokyOf(class_1309 entity) {
		if (!(entity instanceof class_1657 player)) {
			return null;
		}
		if (!player.method_5805() || player.method_7325() || player.method_7337()) {
			return null;
		}
		return player.method_6112(ModEffects.SMOKY);
	}

	/** Repel radius in blocks for a given Smoky effect instance. */
	public static double radiusFor(class_1293 instance) {
		// Amplifier 0 is level I, so amplifier 1 gives 4 + 2 * 1 = 6 blocks; the radius grows
		// without bound as the amplifier grows.
		return BASE_RADIUS + RADIUS_PER_LEVEL * instance.method_5578();
	}

	/** True iff {@code candidate} is currently exuding Smoky close enough to repel {@code mob}. */
	public static boolean isThreat(class_1308 mob, class_1309 candidate) {
		class_1293 instance = smokyOf(candidate);
		if (instance == null) {
			return false;
		}
		double radius = radiusFor(instance);
		// Compares squared distances, so no square root is taken; a radius of 6 allows a squared
		// distance up to 36.
		return mob.method_5858(candidate) <= radius * radius;
	}

	/**
	 * True iff {@code threat} is still a Smoky threat within the repel radius widened by
	 * {@code slack} (squared-distance check).
	 */
	public static boolean stillNear(class_1308 mob, class_1309 threat, double slack) {
		// The null check lets callers pass a remembered threat that may have been cleared.
		if (threat == null || !threat.method_5805()) {
			return false;
		}
		class_1293 instance = smokyOf(threat);
		if (instance == null) {
			return false;
		}
		// Slack is added to the radius before squaring: radius 4 with slack 2 tests against 36,
		// not 16 + 4.
		double radius = radiusFor(instance) + slack;
		return mob.method_5858(threat) <= radius * radius;
	}

	/** Nearest Smoky-exuding player within {@code radius} of the mob, or null. */
	public static class_1657 nearestThreat(class_1308 mob, double radius) {
		class_1937 world = mob.method_5770();
		// The box is only a coarse prefilter; each player is still checked against their own Smoky
		// radius, so a player outside their own radius is skipped even inside the box.
		class_238 box = mob.method_5829().method_1009(radius, radius, radius);
		List<class_1297> nearby = world.method_8333(mob, box, class_1297::method_5805);
		class_1657 best = null;
		double bestSq = Double.MAX_VALUE;
		for (class_1297 e : nearby) {
			if (!(e instanceof class_1657 player)) {
				continue;
			}
			class_1293 instance = smokyOf(player);
			if (instance == null) {
				continue;
			}
			double r = radiusFor(instance);
			double sq = mob.method_5858(player);
			// Strict less-than keeps the first player found when two are at the same distance.
			if (sq <= r * r && sq < bestSq) {
				bestSq = sq;
				best = player;
			}
		}
		return best;
	}
}
