// Stand-in for the host (Minecraft 1.15.2), not its code: the path that a mob follows.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	protected Path field_75514_c;

	public PathNavigator(MobEntity entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}

	public boolean func_75484_a(Path path, double speed) {
		this.field_75514_c = path;
		// Speed is ignored and any non-null path is taken, where the host refuses a finished or
		// empty one.
		return path != null;
	}

	public boolean func_75500_f() {
		return field_75514_c == null || field_75514_c.func_75879_b();
	}
}
