// Stand-in for the host (Forge 1.15.2), not its code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
