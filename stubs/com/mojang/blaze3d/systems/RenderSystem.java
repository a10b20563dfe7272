// Stand-in for Mojang's RenderSystem (stubs/): keeps the bound shader textures; colour and blend have no effect without a renderer.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	private static final ResourceLocation[] SHADER_TEXTURES = new ResourceLocation[12];

	private RenderSystem() {
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		if (slot >= 0 && slot < SHADER_TEXTURES.length)
			SHADER_TEXTURES[slot] = texture;
	}

	public static ResourceLocation getShaderTexture(int slot) {
		return slot >= 0 && slot < SHADER_TEXTURES.length ? SHADER_TEXTURES[slot] : null;
	}
}
