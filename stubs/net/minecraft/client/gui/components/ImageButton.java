// Stand-in for Minecraft's ImageButton (stubs/): a button drawn as part of a texture, one row lower while hovered.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final int xTexStart;
	private final int yTexStart;
	private final int yDiffTex;
	private final ResourceLocation texture;
	private final int textureWidth;
	private final int textureHeight;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture,
			int textureWidth, int textureHeight, OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.texture = texture;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		RenderSystem.m_157456_(0, texture);
		// Minecraft also shifts the row for keyboard focus; here only the mouse position decides.
		int v = yTexStart + (hovered(mouseX, mouseY) ? yDiffTex : 0);
		GuiComponent.m_93133_(poseStack, x, y, xTexStart, v, width, height, textureWidth, textureHeight);
	}
}
