/*
 * Draws the container screen for an ERHFGUIMenu, copying the world, block coordinates and player
 * from the menu at construction. Each background pass paints the 176 by 166 panel, then a heatoff
 * icon, then overlays heat1, heat2 and heat. Each overlay is drawn only when the matching
 * ElectricRHFProgress procedure returns true for the stored position. Five translated labels are
 * placed at fixed offsets, and key code 256 is handled before super.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.ElectricRHFProgress1Procedure;
import net.milezo.procedures.ElectricRHFProgress2Procedure;
import net.milezo.procedures.ElectricRHFProgress3Procedure;
import net.milezo.world.inventory.ERHFGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ERHFGUIScreen extends AbstractContainerScreen<ERHFGUIMenu> {
	private final static HashMap<String, Object> guistate = ERHFGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ERHFGUIScreen(ERHFGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The background draw reuses this panel size as both the drawn and the texture size, so
		// the image is not scaled.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/erhfgui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heatoff.png"));
		// The unlit icon is always drawn first at offset 78,43, so it is what shows when no stage
		// is active.
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		// Stages are checked in order on every draw and share one 16 by 16 spot. A later true
		// stage paints over an earlier one, so if stages 1 and 3 both hold, heat.png is what
		// appears.
		if (ElectricRHFProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (ElectricRHFProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (ElectricRHFProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			// Handling key 256 here and returning true keeps super from processing it.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.erhfgui.label_electric_resistance_heating_furn"), 15, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.erhfgui.label_redstone"), 24, 61, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.erhfgui.label_silicairon"), 33, 43, -12829636);
		// These two labels share the same x and sit 9 apart in y (43 and 52), so they read as two
		// stacked lines.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.erhfgui.label_carbon_dust"), 114, 43, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.erhfgui.label_dust"), 114, 52, -12829636);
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
