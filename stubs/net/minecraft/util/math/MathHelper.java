// Stand-in for the host (Minecraft 1.15.2), not its code: float maths.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static float func_76134_b(float value) {
		// Exact here; the host reads the cosine from a sine table.
		return (float) Math.cos(value);
	}

	public static double func_181159_b(double y, double x) {
		// Exact here; the host's atan2 is an approximation.
		return Math.atan2(y, x);
	}

	/** Linear interpolation: start moved by delta of the way to end. */
	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/** An angle in degrees brought into [-180, 180). */
	public static float func_76142_g(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}
}
