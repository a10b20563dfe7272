// Stand-in for Minecraft's Font (stubs/): drawing text records its resolved words.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
	public void m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		poseStack.texts().add(text.getString());
	}
}
