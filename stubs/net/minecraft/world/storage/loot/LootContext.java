// Stand-in for the host (Minecraft 1.15.2), not its code: what a loot table is rolled with.
package net.minecraft.world.storage.loot;

public class LootContext {
	public static class Builder {
	}
}
