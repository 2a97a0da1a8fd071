// Stand-in for the host (Forge 1.15.2), not its code: the stand-in has no network, so no spawn message arrives.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
