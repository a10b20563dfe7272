// Stand-in for Forge's FMLCommonSetupEvent (stubs/): posted on the mod bus after registration, on both sides.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
	public FMLCommonSetupEvent(List<Runnable> workQueue) {
		super(workQueue);
	}
}
