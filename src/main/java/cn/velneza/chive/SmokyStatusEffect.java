package cn.velneza.chive;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_4081;

/**
 * The Smoky (烟味) potion effect itself. The repelling behaviour lives in the mixins; this class
 * only provides the marker/status properties and a light ambient smoke effect on the bearer.
 */
public class SmokyStatusEffect extends class_1291 {
	public SmokyStatusEffect() {
		super(class_4081.field_18271, 0xA1743F);
	}

	@Override
	public boolean method_5552(int duration, int amplifier) {
		// A remaining duration of 1 or less stops the per-tick update; an infinite effect stores -1.
		return duration > 1 || duration == -1; // tick while active
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		class_1937 world = entity.method_5770();
		// Runs only on the client, and the age modulo 20 limits the smoke to one burst every 20
		// ticks.
		if (world.method_8608() && entity.field_6012 % 20 == 0) {
			// Subtle ambient smoke wisps around the bearer, once per second.
			for (int i = 0; i < 4; i++) {
				double angle = entity.method_59922().method_43058() * Math.PI * 2;
				// Wisps spawn between 0.6 and 1.2 blocks from the bearer horizontally, at a random
				// height within its hitbox.
				double r = 0.6 + entity.method_59922().method_43058() * 0.6;
				world.method_8406(class_2398.field_11251,
						entity.method_23317() + Math.cos(angle) * r,
						entity.method_23318() + entity.method_59922().method_43058() * entity.method_17682(),
						entity.method_23321() + Math.sin(angle) * r,
						0.0, 0.02, 0.0);
			}
		}
		// Returning true keeps the effect applied.
		return true;
	}
}
