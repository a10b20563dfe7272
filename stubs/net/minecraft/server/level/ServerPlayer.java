// Stand-in for Minecraft's ServerPlayer (stubs/): HOST: making one also makes the client's LocalPlayer for the same user.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(this);
	}
}
