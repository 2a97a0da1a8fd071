// Stand-in for the host (Minecraft 1.15.2), not its code: a kind of fluid.
package net.minecraft.fluid;

public class Fluid {
}
