// Stand-in for the host (Minecraft 1.15.2), not its code: a kind of damage; the fixed sources are shared instances.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("field_76379_h");
	public static final DamageSource field_76367_g = new DamageSource("field_76367_g");
	public static final DamageSource field_76369_e = new DamageSource("field_76369_e");
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** The entity that dealt the damage directly; none for a fixed source. */
	public Entity func_76364_f() {
		return null;
	}
}
