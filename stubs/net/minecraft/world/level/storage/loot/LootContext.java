// Stand-in for Minecraft's LootContext (stubs/): there are no loot tables, so its Builder only stands in the signature.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootContext {
	public static class Builder {
		public Builder(ServerLevel level) {
		}
	}
}
