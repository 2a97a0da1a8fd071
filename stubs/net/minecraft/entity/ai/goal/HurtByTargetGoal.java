// Stand-in for the host (Minecraft 1.15.2), not its code: keeps what it is given; the stand-in does not run goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public final CreatureEntity mob;
	public final Class<?>[] excludedReinforcementTypes;

	public HurtByTargetGoal(CreatureEntity mob, Class<?>... excludedReinforcementTypes) {
		this.mob = mob;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
	}
}
