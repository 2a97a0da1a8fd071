// Stand-in for the host (Minecraft 1.15.2), not its code: the renderer of items; the stand-in draws nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
