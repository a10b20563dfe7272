// Stand-in for Minecraft's GuiComponent (stubs/): blit records the bound shader texture, which must exist as a resource.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
	private static final Set<ResourceLocation> FOUND = ConcurrentHashMap.newKeySet();

	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = RenderSystem.getShaderTexture(0);
		if (texture == null)
			throw new IllegalStateException("blit without a shader texture");
		String resource = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		// Minecraft draws an absent texture as its placeholder; this stub throws instead, checking
		// each texture once.
		if (!FOUND.contains(texture)) {
			if (GuiComponent.class.getClassLoader().getResource(resource) == null)
				throw new IllegalStateException("Missing texture " + texture + ": no resource " + resource);
			FOUND.add(texture);
		}
		poseStack.blits().add(texture);
	}
}
