// Stand-in for the host (Minecraft 1.15.2), not its code: keeps what it is given; the stand-in does not run goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public final MobEntity mob;

	public SwimGoal(MobEntity mob) {
		this.mob = mob;
	}
}
