// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Direction... allowedValues) {
		// Repeated values pass here, while the game rejects repeated value names.
		super(name, Arrays.asList(allowedValues));
	}

	public static DirectionProperty func_196962_a(String name, Direction... allowedValues) {
		return new DirectionProperty(name, allowedValues);
	}
}
