// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
