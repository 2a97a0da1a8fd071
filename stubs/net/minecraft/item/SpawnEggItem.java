// Stand-in for the host (Minecraft 1.15.2), not its code: an egg that spawns one entity type.
package net.minecraft.item;

import net.minecraft.entity.EntityType;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		// The colors are dropped here, and no lookup from type to egg is filled.
		this.type = type;
	}
}
