/*
 * Draws the second brewing-recipe page of the manual as a client screen over its menu. It uses the
 * same layered book textures as the first page, with its own translated recipe labels and a left
 * and right arrow button. The menu supplies the block position and player, and each button both
 * sends them to the server in a message and runs the same handler locally. The buttons are
 * recorded in the static state map held by the menu class. With the image size at zero, the base
 * class puts the origin at the screen centre and all coordinates here are offsets from it.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualBrewingPage2ButtonMessage;
import net.milezo.world.inventory.IaManualBrewingPage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualBrewingPage2Screen extends AbstractContainerScreen<IaManualBrewingPage2Menu> {
	/**
	 * Static map owned by the menu class and shared by every instance of this screen; what is put
	 * here stays after the screen closes.
	 */
	private final static HashMap<String, Object> guistate = IaManualBrewingPage2Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualBrewingPage2Screen(IaManualBrewingPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero width and height place the left and top positions at the screen midpoint, so every
		// offset in the drawing and button code is measured from the centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_brewing_page_2.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop must come before the base pass, which draws background, widgets and labels,
		// and tooltips must come after it to stay on top.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

    @Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// White colour and blending are set up so the textures' transparent areas show through,
		// and blending is turned off once the book is drawn.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
        // The flipped half starts 90 left of centre and the plain half 153 left, both 94 above, so
        // the 256-pixel images overlap by 193 pixels and the plain one covers the other where they
        // meet.
        this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// Closing through the player also closes the open menu instead of only dropping the
			// screen; true tells the caller the key was handled.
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
		// Unlike the first page there is no heading line; rows start at y -67 and step by 9, with
		// x -117 for the left column and 17 for the right. Skipped steps, such as -40 to -22,
		// leave one blank row between recipe groups.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_borax_biofluid_bottle"), -117, -67, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_salt"), -117, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_sulfuric_acid_bottle"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_silicon"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_boron_trioxide_any"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_potion_long_weakness"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_bamboo_biofluid_bottle"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_cactus"), -117, 14, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_sea_pickle_biofluid_bottle"), -117, 32, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_bottle_bamboo"), -117, 41, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_potato_biofluid_bottle"), 17, -67, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_sea_pickle"), 17, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_clay_sulfuric_bottle"), 17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_slime_block_needs_bucket"), 17, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_block_needs_bucket"), 17, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_ferrous_oxide"), 17, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_sulfuric_bottle_gunpowder"), 17, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_gunpowder"), 17, 14, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_bone_sulfuric"), 17, 32, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_2.label_bottle_flint"), 17, 41, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Created in init because the centre is only known once the screen is sized; resizing
		// reruns this and rebuilds both buttons. Each 64 by 128 texture stacks a normal and a
		// hovered 64 by 64 state, the hovered one 64 pixels lower.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
			// Id 0 is the left arrow and 1 the right; the message goes to the server and the same
			// handler runs immediately on the client for the local player.
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualBrewingPage2ButtonMessage(0, x, y, z));
			IaManualBrewingPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// A later init puts a new button under the same key, replacing the old one, so the map
		// always points at the current widget.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
		imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualBrewingPage2ButtonMessage(1, x, y, z));
			IaManualBrewingPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
	}
}
