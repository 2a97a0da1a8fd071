// Stand-in for the host (Forge 1.15.2), not its code.
package net.minecraftforge.common;

public interface IPlantable {
}
