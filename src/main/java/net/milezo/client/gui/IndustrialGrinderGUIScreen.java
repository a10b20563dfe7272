/*
 * A client-side container screen that paints a 176 by 166 panel, a 16 by 16 arrow indicator and a
 * vertical bar of eight 16 by 16 tiles at x offset 6. The arrow can get up to three overlays, and
 * each bar tile can get its own overlay. The overlays are chosen on every draw by procedures that
 * read the level at block coordinates copied from the menu in the constructor. Three text labels
 * are drawn, and key code 256 is caught before the superclass handler.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.IndustrialGrinderEnergy1Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy2Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy3Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy4Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy5Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy6Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy7Procedure;
import net.milezo.procedures.IndustrialGrinderEnergy8Procedure;
import net.milezo.procedures.IndustrialGrinderProgress1Procedure;
import net.milezo.procedures.IndustrialGrinderProgress2Procedure;
import net.milezo.procedures.IndustrialGrinderProgress3Procedure;
import net.milezo.world.inventory.IndustrialGrinderGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IndustrialGrinderGUIScreen extends AbstractContainerScreen<IndustrialGrinderGUIMenu> {
	/**
	 * This is the same map object as the menu class's static guistate, so changes through either
	 * name show in both.
	 */
	private final static HashMap<String, Object> guistate = IndustrialGrinderGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The level, coordinates and player are final and fixed here, so every Progress and Energy
	 * query during drawing uses the block position the menu was opened with.
	 */
	public IndustrialGrinderGUIScreen(IndustrialGrinderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/industrial_grinder_gui.png");

	/**
	 * m_7333_ runs before the superclass pass and m_7025_ after it, so output from m_7025_ is
	 * painted on top.
	 */
	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * The panel is drawn first at f_97735_, f_97736_, with 176 by 166 passed as both the drawn
	 * area and the texture size, so every later image covers it.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The plain arrow is always drawn. Progress1, 2 and 3 may each repaint the same 16 by 16
		// spot at offset 78, 43, and later draws cover earlier ones. So if Progress2 and Progress3
		// are both true, arrowdown3 is what shows.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		if (IndustrialGrinderProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown3.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		// Eight gray tiles make the empty bar. Their y offsets run 61, 52, 43, 34, 25, 16, 7 and
		// -2, a step of 9, while each tile is 16 tall. So neighbours overlap by 7 pixels and the
		// top tile starts 2 pixels above f_97736_. All gray tiles are drawn before any red one, so
		// gray never hides red.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/grayhalf.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		// Energy1 through Energy8 map bottom to top onto the same eight offsets. Each true check
		// paints energyredhalf1 over its own tile independently, and nothing here requires the
		// true checks to be contiguous. For example, with only Energy1 and Energy2 true, red
		// covers y 61 to 76 and 52 to 67, which overlap, and the six upper tiles stay gray.
		if (IndustrialGrinderEnergy1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderEnergy2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderEnergy3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderEnergy4Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderEnergy5Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderEnergy6Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialGrinderEnergy7Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		}
		// Energy8 uses the -2 offset, so its red tile also reaches 2 pixels above f_97736_,
		// matching the top gray tile.
		if (IndustrialGrinderEnergy8Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/energyredhalf1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		}
		// This closing RenderSystem call comes after every overlay, so all images in this method
		// are drawn between it and the three RenderSystem calls at the top.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true, without
	 * passing it to the superclass; any other key goes to super.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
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
		// These coordinates are passed without the f_97735_/f_97736_ offsets that the images use.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.industrial_grinder_gui.label_industrial_grinder"), 42, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.industrial_grinder_gui.label_ores"), 51, 25, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.industrial_grinder_gui.label_energy"), 24, 43, -12829636);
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
