/*
 * Draws the glass retort panel: a background, then one 16 by 16 heat square whose icon three
 * procedures pick each frame, then three labels at fixed offsets. The icon is not stored between
 * frames, so each draw reflects what the procedures return at that moment. Key code 256 is
 * consumed here; other input and the remaining overrides go to the superclass.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.GlassRetortProgress1Procedure;
import net.milezo.procedures.GlassRetortProgress2Procedure;
import net.milezo.procedures.GlassRetortProgress3Procedure;
import net.milezo.world.inventory.GlassRetortGuiMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen for GlassRetortGuiMenu. The world and position are copied from the menu and feed the heat
 * procedures checked on every background draw.
 */
public class GlassRetortGuiScreen extends AbstractContainerScreen<GlassRetortGuiMenu> {
	/**
	 * Same map object as GlassRetortGuiMenu.guistate; only the reference is copied.
	 */
	private static final HashMap<String, Object> guistate = GlassRetortGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public GlassRetortGuiScreen(GlassRetortGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is reused as both the drawn size and the texture size of the background
		// image.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/glass_retort_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ runs before the superclass pass and m_7025_ after it, so m_7025_
		// output is the last thing drawn each frame.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		// The overlay ResourceLocations below are built anew on each draw, while the background
		// one is a static field created once per class.
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heatoff.png"));
		// heatoff is always drawn. The heat icons share the 16 by 16 square at 78, 52, each drawn
		// only while its procedure returns true, so the highest heat reached is what shows.
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		if (GlassRetortProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		}
		if (GlassRetortProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		}
		// Checked last, so when it returns true, heat covers heat1 and heat2 whatever their
		// procedures returned.
		if (GlassRetortProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/heat.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		}
		

		RenderSystem.m_69461_();
		
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			// Returning true after m_6915_ on f_91074_ keeps key code 256 from reaching the
			// superclass.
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
		// The three labels share one color value and fixed offsets: the title at 24, 7, fluids at
		// 6, 25 and heat at 15, 61.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.glass_retort_gui.label_borosilicate_glass_retort"), 24, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.glass_retort_gui.label_heat"), 15, 61, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.glass_retort_gui.label_fluids"), 6, 25, -12829636);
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
