// Stand-in for the host (Minecraft 1.15.2), not its code: a mob's goal; the stand-in does not run goals.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/**
	 * Abstract in the host; false here.
	 */
	public boolean func_75250_a() {
		return false;
	}

	public boolean func_75253_b() {
		return this.func_75250_a();
	}
}
