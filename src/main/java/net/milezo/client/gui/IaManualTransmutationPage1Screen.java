/*
 * Renders a fixed manual page: two overlapping 256x256 book textures, three 16x16 icons, several
 * rows of translated text and a single image button. The menu's world, position and player are
 * copied at construction, and the button handler sends those values in message id 0. The button is
 * kept in the menu class's static map under a fixed key.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualTransmutationPage1ButtonMessage;
import net.milezo.world.inventory.IaManualTransmutationPage1Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualTransmutationPage1Screen extends AbstractContainerScreen<IaManualTransmutationPage1Menu> {

	/**
	 * This is the menu's static map, shared by every instance of this screen and by the menu class
	 * itself.
	 */
	private final static HashMap<String, Object> guistate = IaManualTransmutationPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualTransmutationPage1Screen(IaManualTransmutationPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 0, so the blit in m_7286_ that takes its size from these fields draws
		// nothing. The visible layout comes from fixed offsets instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_transmutation_page_1.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, which decides what is
		// layered beneath and above.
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
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		// The flipped half spans x -90 to 166 and the plain half x -153 to 103. The plain half is
		// drawn after the flipped one and covers it where they overlap.
		this.m_93133_(poseStack, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(poseStack, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		// Each icon shares a row with a heading that begins 18 pixels to its right, leaving 2
		// pixels after the 16-pixel icon. Biofluid at (-117, -49) matches text at -99, bioessence
		// at (17, -67) matches text at 35, and sulfuric acid at (17, -22) also matches text at 35.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/biofluidscreentexture1.png"));
		this.m_93133_(poseStack, this.f_97735_ - 117, this.f_97736_ - 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/bioessencescreentexture1.png"));
		this.m_93133_(poseStack, this.f_97735_ + 17, this.f_97736_ - 67, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/sulfuricacidscreentexture1.png"));
		this.m_93133_(poseStack, this.f_97735_ + 17, this.f_97736_ - 22, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 triggers the player's m_6915_ and is consumed with true. Any other key goes
		// to the superclass.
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
		// Rows are 9 pixels apart. The left column at x -117 covers y -31 to 5. The right column
		// at x 17 covers y -49 to -40 and then -4 to 5. The entries at x -99 and x 35 are the
		// headings placed beside the icons.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_transmutation"), -99, -76, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_dirt_in_biofluid_becomes"), -99, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_dirt_becomes_grass"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_silica_block_clay_block"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_carrots_block_beetroot"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_bamboo_cactus"), -117, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_clay_block_slime"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_in_bioessence"), 35, -67, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_dirt_soul_soil"), 17, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_sand_soul_sand"), 17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_in_sulfuric_acid"), 35, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_slime_magma_cream"), 17, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_transmutation_page_1.label_trona_borax"), 17, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is a 64x64 button at offset (-144, 32) with a 64x128 texture sheet. A press sends
		// message id 0 and x, y, z to the server first, then runs handleButtonAction locally with
		// the same values.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualTransmutationPage1ButtonMessage(0, x, y, z));
			IaManualTransmutationPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// A new button is created on every call to this method and replaces the previous entry in
		// the shared map before being registered.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
