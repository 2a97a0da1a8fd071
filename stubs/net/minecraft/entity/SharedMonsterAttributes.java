// Stand-in for the host (Minecraft 1.15.2), not its code: the attributes that the mod sets.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	/**
	 * In the host these names carry a generic prefix, as generic.maxHealth.
	 */
	public static final IAttribute field_111267_a = new RangedAttribute("max_health", 20.0);
	public static final IAttribute field_111263_d = new RangedAttribute("movement_speed", 0.7);
	public static final IAttribute field_188791_g = new RangedAttribute("armor", 0.0);
	public static final IAttribute field_111264_e = new RangedAttribute("attack_damage", 2.0);
}
