/*
 * Draws the screen for a furnace-style machine: a 176 by 166 background, five text labels and a 16
 * by 16 heat indicator built from up to four stacked images. The constructor copies the world and
 * block coordinates off the menu. On every background pass, m_7286_ hands these to three procedure
 * classes, and each one that returns true draws its image over the ones before it at the same
 * spot. Key code 256 is answered by a call on f_96541_.f_91074_ instead of going to the
 * superclass.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.TempProgress1Procedure;
import net.milezo.procedures.TempProgress2Procedure;
import net.milezo.procedures.TempProgress3Procedure;
import net.milezo.world.inventory.TemperingFurnaceGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TemperingFurnaceGUIScreen extends AbstractContainerScreen<TemperingFurnaceGUIMenu> {
    /**
     * Shares one map object with the menu's static guistate field.
     */
    private final static HashMap<String, Object> guistate = TemperingFurnaceGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public TemperingFurnaceGUIScreen(TemperingFurnaceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These act as both the drawn size and the texture size of the background below, which
		// keeps it unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/tempering_furnace_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ comes before the superclass pass and m_7025_ after it, so
		// m_7025_ paints last.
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
		// heatoff is drawn on every pass as the base layer, and a new location object is created
		// for it on each call.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heatoff.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// Each true result paints over the previous image at 78, 43. For example, with the first
		// two true and the third false, heatoff, heat1 and heat2 are drawn in that order and heat2
		// ends up on top; with all three false, only heatoff shows.
		if (TempProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (TempProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		// The third procedure draws heat.png rather than a numbered file, and because it is
		// checked last, its image is the topmost whenever it returns true.
		if (TempProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		// Placed after all the conditional draws, so it runs whatever the procedures return.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed and true is returned; every other key is passed to super.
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
		// All five labels use one colour value. The boron and trioxide labels are stacked at x
		// 114, nine pixels apart at y 43 and 52.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.tempering_furnace_gui.label_infusion_furnace"), 42, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.tempering_furnace_gui.label_sand"), 42, 43, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.tempering_furnace_gui.label_boron"), 114, 43, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.tempering_furnace_gui.label_trioxide"), 114, 52, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.tempering_furnace_gui.label_lava"), 42, 61, -12829636);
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
