/*
 * Draws the Florence flask panel with a heat icon square at 78, 61 and an indicator square at 150,
 * 70. Procedures given the menu's world and position choose both squares on every background draw.
 * A base image is always drawn first in each square and overlays stack on it, so the last true
 * procedure decides what shows. Four labels come from fixed keys, and the remaining overrides
 * defer to the superclass.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.FlaskONprecedureProcedure;
import net.milezo.procedures.FlaskProgress1Procedure;
import net.milezo.procedures.FlaskProgress2Procedure;
import net.milezo.procedures.FlaskProgress3Procedure;
import net.milezo.world.inventory.FlorenceFlaskGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FlorenceFlaskGUIScreen extends AbstractContainerScreen<FlorenceFlaskGUIMenu> {
	/**
	 * Same map object as FlorenceFlaskGUIMenu.guistate, since only the reference is copied.
	 */
	private static final HashMap<String, Object> guistate = FlorenceFlaskGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public FlorenceFlaskGUIScreen(FlorenceFlaskGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World and coordinates are read here once; the background draw reuses them on every frame
		// to query the procedures.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/florence_flask_gui.png");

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
		// heatoff is the base icon, and heat1, heat2 and heat are drawn over it in that order,
		// each only if its own procedure returns true. If Progress2 and Progress3 are both true,
		// only heat is visible.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heatoff.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		
		if (FlaskProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		}
		if (FlaskProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		}
		if (FlaskProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		}
		// greycheck is always drawn, and greencheck covers it only while FlaskONprecedureProcedure
		// returns true. This indicator is independent of the heat square.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/greycheck.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		if (FlaskONprecedureProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/greencheck.png"));
			this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		}

		RenderSystem.m_69461_();
		
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by calling m_6915_ on f_91074_ and returning true, so the
		// superclass never sees it.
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
		// All four labels use the same color value. Matter at 33, 52 and essence at 105, 52 share
		// one row, and heated at 114, 70 sits on the indicator's row.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.florence_flask_gui.label_florence_flask"), 51, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.florence_flask_gui.label_essence"), 105, 52, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.florence_flask_gui.label_matter"), 33, 52, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.florence_flask_gui.label_heated"), 114, 70, -12829636);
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
