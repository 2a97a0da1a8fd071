// Stand-in for the host (Minecraft 1.15.2), not its code: a player placing a block on the face they clicked.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class BlockItemUseContext {
	private static final Direction[] BY_YAW = { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST };
	private final PlayerEntity player;
	private final Direction face;

	public BlockItemUseContext(PlayerEntity player, Direction face) {
		this.player = player;
		this.face = face;
	}

	/** The face that was clicked. */
	public Direction func_196000_l() {
		return face;
	}

	/** The player's horizontal facing, from its yaw: 0 is south, 90 west. */
	public Direction func_195992_f() {
		// A null player throws here, where the host's context answers north.
		return BY_YAW[(int) Math.floor(MathHelper.func_76142_g(player.field_70177_z) / 90.0F + 0.5F) & 3];
	}

	/** The direction along which the player looks most nearly, from its pitch and yaw. */
	public Direction func_196010_d() {
		Vec3d look = player.func_70040_Z();
		double x = Math.abs(look.field_72450_a), y = Math.abs(look.field_72448_b), z = Math.abs(look.field_72449_c);
		if (y >= x && y >= z)
			return look.field_72448_b > 0 ? Direction.UP : Direction.DOWN;
		if (x >= z)
			return look.field_72450_a > 0 ? Direction.EAST : Direction.WEST;
		return look.field_72449_c > 0 ? Direction.SOUTH : Direction.NORTH;
	}
}
