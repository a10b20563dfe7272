/*
 * Draws the screen for a centrifugal machine's menu: a 176 by 166 background, three text labels
 * and a 16 by 16 arrow indicator whose look is chosen again on every background pass. The
 * constructor copies the world and x, y, z off the menu. m_7286_ passes them to three procedure
 * classes, and each one that returns true draws another arrow image over the earlier ones at the
 * same spot. Key code 256 is handled here by a call on f_96541_.f_91074_ instead of going to the
 * superclass.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.procedures.IndustrialCentrifugalProgress1Procedure;
import net.milezo.procedures.IndustrialCentrifugalProgress2Procedure;
import net.milezo.procedures.IndustrialCentrifugalProgress3Procedure;
import net.milezo.world.inventory.InustrialCentrifugalGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InustrialCentrifugalGUIScreen extends AbstractContainerScreen<InustrialCentrifugalGUIMenu> {
    /**
     * Refers to the very same static map object as the menu's guistate field, so an entry put in
     * through either name is seen through both.
     */
    private final static HashMap<String, Object> guistate = InustrialCentrifugalGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public InustrialCentrifugalGUIScreen(InustrialCentrifugalGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed below as both the drawn region size and the texture size for
		// the background, so the image is drawn once, unscaled; changing one here changes both.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/inustrial_centrifugal_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ runs after it with the mouse
		// position, so whatever m_7025_ paints lies over the superclass output; swapping the calls
		// changes what ends up on top.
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
		// The background's corner is f_97735_, f_97736_, and every indicator image below is offset
		// from that same corner.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown.png"));
		// The plain arrow is drawn on every pass as the base layer at offset 78, 43; with f_97735_
		// = 100 and f_97736_ = 50 it lands at 178, 93.
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		// These are three separate ifs, not an else chain, so in one pass none, some or all of
		// them may draw. Every image covers the same 16 by 16 square, and the last true one is
		// drawn on top; if all are false, only the base arrow shows. The procedures are queried
		// again on each call with the stored world and position.
		if (IndustrialCentrifugalProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown1.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialCentrifugalProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown2.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		if (IndustrialCentrifugalProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/arrowdown3.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		}
		// Comes after every draw above, including the conditional ones, so it runs on each path
		// through this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed: m_6915_ is called on f_96541_.f_91074_ and true is returned,
		// so the superclass never receives that key. All other keys go to super.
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
		// All three labels share one colour value and differ only in translation key and position,
		// so moving a label means editing its two coordinates here.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.inustrial_centrifugal_gui.label_industrial_centrifugal_separator"), 6, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.inustrial_centrifugal_gui.label_sand"), 51, 25, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.inustrial_centrifugal_gui.label_gravel"), 105, 25, -12829636);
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
