/*
 * Draws the container screen for a BlenderGUIMenu, taking the world, block coordinates and player
 * from the menu when built. Each background pass paints the 176 by 166 panel texture, then a base
 * arrow icon, then up to three arrow overlays. Each overlay is drawn only when its BlenderProgress
 * procedure returns true for the stored world and coordinates.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.BlenderProgress1Procedure;
import net.milezo.procedures.BlenderProgress2Procedure;
import net.milezo.procedures.BlenderProgress3Procedure;
import net.milezo.world.inventory.BlenderGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlenderGUIScreen extends AbstractContainerScreen<BlenderGUIMenu> {
	private final static HashMap<String, Object> guistate = BlenderGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BlenderGUIScreen(BlenderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw passes these as both the drawn size and the texture size, so the
		// whole image maps one to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/blender_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ draws first, super draws the container, and m_7025_ comes last, so its output
		// sits above both.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown.png"));
		// The icon is 16 by 16, placed 78 right and 43 down from the panel origin; with the origin
		// at 100,50 it lands at 178,93.
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		// The three checks are independent and run on every background draw. All overlays share
		// the base icon's spot, so when several are true the later one covers the earlier and
		// stage 3 shows.
		if (BlenderProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (BlenderProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (BlenderProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown3.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 runs the player's m_6915_ and returns true, so super never sees it. Every
		// other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.blender_gui.label_industrial_blender"), 42, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.blender_gui.label_food_items"), 15, 25, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
