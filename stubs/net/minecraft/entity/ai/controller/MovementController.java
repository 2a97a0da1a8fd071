// Stand-in for the host (Minecraft 1.15.2), not its code: where a mob is told to move; the host's own steering
// (physics) is not played.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = MovementController.Action.MOVE_TO;
	}

	/**
	 * Empty here, where the host's tick turns and moves the mob toward the set target.
	 */
	public void func_75641_c() {
	}

	/** The source angle turned toward the target angle by at most the given step, in degrees. */
	protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
		float change = MathHelper.func_76142_g(targetAngle - sourceAngle);
		return sourceAngle + Math.max(-maximumChange, Math.min(maximumChange, change));
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
