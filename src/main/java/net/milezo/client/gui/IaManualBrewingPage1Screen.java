/*
 * Draws the first brewing-recipe page of a manual as a client screen over the menu passed in. It
 * layers two book textures, then translated text labels for recipe lines, then two arrow buttons.
 * The menu supplies the block position and the player, and each button forwards them both to the
 * server in a message and to the same handler run locally. The buttons are also stored in the
 * static state map the menu owns, so code holding that map can reach the current widgets. Because
 * the image size is zero, the layout origin sits at the screen centre and every position below is
 * an offset from it.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualBrewingPage1ButtonMessage;
import net.milezo.world.inventory.IaManualBrewingPage1Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualBrewingPage1Screen extends AbstractContainerScreen<IaManualBrewingPage1Menu> {
	/**
	 * Static and shared with the menu class, so every open instance of this screen writes into the
	 * same map, and entries put here outlive the screen.
	 */
	private final static HashMap<String, Object> guistate = IaManualBrewingPage1Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualBrewingPage1Screen(IaManualBrewingPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero width and height make the base class place the left and top positions exactly at
		// the screen midpoint, so later offsets such as -153 or +80 are measured from the centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_brewing_page_1.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the screen backdrop goes first, the base pass then draws the background,
		// widgets and labels, and tooltips come last so they sit on top.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

    @Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and blending is enabled so the book textures keep their
		// transparency; blending is switched off again at the end so later drawing is not
		// affected.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
        // Both halves are 256 by 256, starting 90 and 153 pixels left of centre, so their left
        // edges are 63 pixels apart and they overlap by 193 pixels, with the second drawn over the
        // first.
        this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// Closing through the player rather than the screen alone also ends the open menu;
			// returning true keeps the key from reaching the base class.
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
		// Positions are offsets from the screen centre: x -117 (and -99 for the heading) is the
		// left column and x 17 the right. Rows step by 9 pixels, and a skipped step such as -22 to
		// -4 leaves a blank row between groups.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_brewing_recipes"), -99, -76, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_amethyst_block"), -117, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_refined_essence_bucket"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_diamond"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_sulfuric_acid_bottle"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_emerald"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_carrot_biofluid_bottle"), -117, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_bottle_beetroot"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_bioash_any_potion"), -117, 23, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_potion_of_harming"), -117, 32, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_biominerals_biofluid_bottle"), 17, -76, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_bottle_silica"), 17, -67, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_honey_block_refined"), 17, -49, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_essence_bucket"), 17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_block"), 17, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_brick_biofluid_bottle"), 17, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_bone"), 17, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_trona_sulfuric_bottle"), 17, 14, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_brewing_page_1.label_borax"), 17, 23, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Built here rather than in the constructor because the centre is only known once init
		// runs; a resize reruns it and rebuilds both buttons. The 64 by 128 texture holds two 64
		// by 64 states, and the lower one, 64 pixels down, is used when the button is hovered.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
			// Id 0 marks the left arrow and 1 the right; the server receives the message while the
			// same handler also runs at once on the client with the local player.
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualBrewingPage1ButtonMessage(0, x, y, z));
			IaManualBrewingPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any button stored under this key by an earlier init, so the map holds only
		// the latest instance.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
		imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualBrewingPage1ButtonMessage(1, x, y, z));
			IaManualBrewingPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
	}
}
