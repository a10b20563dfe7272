/*
 * Draws the extrusion machine's panel and two 16 by 16 icon squares whose images depend on three
 * procedures. The constructor copies world, position and entity from the menu. Each background
 * draw passes them to the procedures, so the icons track the current state and nothing is cached
 * here.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.ExtrusionPRogress2Procedure;
import net.milezo.procedures.ExtrusionProgress1Procedure;
import net.milezo.procedures.ExtrusionProgress3Procedure;
import net.milezo.world.inventory.ExtrusionMachineGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExtrusionMachineGUIScreen extends AbstractContainerScreen<ExtrusionMachineGUIMenu> {
	/**
	 * Holds the same HashMap object as the menu class, so entries put through either are seen by
	 * both.
	 */
	private static final HashMap<String, Object> guistate = ExtrusionMachineGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public ExtrusionMachineGUIScreen(ExtrusionMachineGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw below uses 176 by 166 as both the drawn size and the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/extrusion_machine_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it.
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
		// arnew1 at 71, 34 and arnew2 at 87, 34 are always drawn. Each later icon covers one of
		// these squares only while its procedure returns true, and a later draw hides an earlier
		// one.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arnew1.png"));
		this.m_93133_(ms, this.f_97735_ + 71, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arnew2.png"));
		this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);

		if (ExtrusionProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arnew3.png"));
			this.m_93133_(ms, this.f_97735_ + 71, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		}
		// This procedure is asked twice per draw. When true it puts arnew4 on the left square and
		// arnew6 on the right, and arnew7 then covers arnew6 if ExtrusionProgress3Procedure is
		// also true.
		if (ExtrusionPRogress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arnew4.png"));
			this.m_93133_(ms, this.f_97735_ + 71, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);

		}
		if (ExtrusionPRogress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arnew6.png"));
			this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);

		}
		if (ExtrusionProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arnew7.png"));
			this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
			
		}

		RenderSystem.m_69461_();
		
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by calling m_6915_ on f_91074_ and returning true; other keys
		// go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override

	public void m_181908_()  {
		super.m_181908_();
		
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Both labels share one color value and sit at the fixed offsets 42, 7 and 42, 61.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.extrusion_machine_gui.label_extrusionmachine"), 42, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.extrusion_machine_gui.label_metal"), 42, 61, -12829636);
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
