/*
 * A client-side container screen that draws one 176 by 166 panel image and two text labels, with
 * no overlays that depend on block state. The level, coordinates and player are copied from the
 * menu into final fields in the constructor. Key code 256 is caught before it reaches the
 * superclass handler.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.world.inventory.IndustrialPlatePressGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IndustrialPlatePressGUIScreen extends AbstractContainerScreen<IndustrialPlatePressGUIMenu> {
	/**
	 * Shares the menu class's static map object, so entries put through either name are seen by
	 * both.
	 */
	private final static HashMap<String, Object> guistate = IndustrialPlatePressGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public IndustrialPlatePressGUIScreen(IndustrialPlatePressGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background method draws exactly this width and height as both the drawn area and the
		// texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/industrial_plate_press_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Only the panel is drawn between the RenderSystem setup calls and the closing RenderSystem
	 * call; nothing here varies with the block.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
		// never handles it; other keys are passed up.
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
		// The label coordinates are raw values, not offset by f_97735_/f_97736_ as the panel image
		// is.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.industrial_plate_press_gui.label_industrial_plate_press"), 24, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.industrial_plate_press_gui.label_metal"), 42, 25, -12829636);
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
