/*
 * Draws a 176x166 container panel with a 16x16 heat indicator and four translated labels. The
 * indicator is rebuilt every frame: a base image is drawn first, then up to three overlays, each
 * gated by its own procedure. Those procedures receive the world and the x, y, z position that the
 * constructor copies from the menu. No widgets are added beyond those from the superclass.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.InductionFProgress1Procedure;
import net.milezo.procedures.InductionFProgress2Procedure;
import net.milezo.procedures.InductionFProgress3Procedure;
import net.milezo.world.inventory.InductionFurnaceGuiMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InductionFurnaceGuiScreen extends AbstractContainerScreen<InductionFurnaceGuiMenu> {

	private final static HashMap<String, Object> guistate = InductionFurnaceGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public InductionFurnaceGuiScreen(InductionFurnaceGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Unlike the manual screens, the panel has a real size. The first blit in m_7286_ draws
		// the whole texture at 176x166 from the screen origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/induction_furnace_gui.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The base image is drawn unconditionally at offset (78, 34), so that cell always shows
		// something even when no overlay applies.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heatoff.png"));
		this.m_93133_(poseStack, this.f_97735_ + 78, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		// The three checks are independent, not exclusive. Every one that returns true draws over
		// the same 16x16 cell, so the last true one is what remains visible: with checks 2 and 3
		// both true, heat.png covers heat2.png.
		if (InductionFProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat1.png"));
			this.m_93133_(poseStack, this.f_97735_ + 78, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		}
		if (InductionFProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat2.png"));
			this.m_93133_(poseStack, this.f_97735_ + 78, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		}
		if (InductionFProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat.png"));
			this.m_93133_(poseStack, this.f_97735_ + 78, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls the player's m_6915_ and returns true. Other keys are passed to the
		// superclass.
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
		// Labels use fixed offsets in one color. The rows at y 25 and 34 sit beside the indicator
		// cell, which spans y 34 to 50.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.induction_furnace_gui.label_induction_furnace"), 42, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.induction_furnace_gui.label_lava"), 24, 61, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.induction_furnace_gui.label_igneous_rock"), 6, 25, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.induction_furnace_gui.label_rock"), 24, 34, -12829636);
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
