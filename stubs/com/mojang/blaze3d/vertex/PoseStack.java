// Stand-in for Mojang's PoseStack (stubs/): HOST: a record of what was drawn with it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class PoseStack {
	private final List<ResourceLocation> blits = new ArrayList<>();
	private final List<String> texts = new ArrayList<>();

	public List<ResourceLocation> blits() {
		return blits;
	}

	public List<String> texts() {
		return texts;
	}
}
