// Stand-in for Forge's FMLClientSetupEvent (stubs/): posted on the mod bus after common setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
	public FMLClientSetupEvent(List<Runnable> workQueue) {
		super(workQueue);
	}
}
