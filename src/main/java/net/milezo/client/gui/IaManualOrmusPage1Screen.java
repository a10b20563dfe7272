/*
 * Shows the first page of the manual's ormus instructions as two columns of step-by-step text and
 * one small picture, with arrow buttons for paging. The constructor takes the world, block
 * position and player from the menu. m_7286_ paints the book pages and the picture, and m_7027_
 * lays out the translated lines. m_7856_ creates the two buttons, records them in the guistate map
 * shared with the menu, and sets each one to message the server and then repeat the same action
 * locally.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualOrmusPage1ButtonMessage;
import net.milezo.world.inventory.IaManualOrmusPage1Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualOrmusPage1Screen extends AbstractContainerScreen<IaManualOrmusPage1Menu> {
	/**
	 * This static map is shared with the menu class, so all screens and menus of this page see one
	 * set of entries. Repeated calls to m_7856_ replace the two button entries instead of adding
	 * new ones.
	 */
	private final static HashMap<String, Object> guistate = IaManualOrmusPage1Menu.guistate;
	private final Level world;
	/**
	 * The position is taken from the menu and sent unchanged with each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualOrmusPage1Screen(IaManualOrmusPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set to 0, and the first draw in m_7286_ uses them for its width, height
		// and image size.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_ormus_page_1.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass and m_7025_ runs after it, so whatever m_7025_ paints
		// ends up on top.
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
		// The book textures are drawn in the reverse order from the ores page. The unflipped one
		// is painted second, so it covers the flipped one where they overlap, from -90 to +103
		// relative to f_97735_.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/ormusscreentexture1.png"));
		// A single 16x16 picture sits at (-72, -58). That is the same x as the heading label at
		// (-72, -76), 18 units lower.
		this.m_93133_(ms, this.f_97735_ - 72, this.f_97736_ - 58, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client's player and returns true, which stops the
		// superclass from handling it. Any other key is passed to the superclass.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_ormus"), -72, -76, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_to_obtain_ormus"), -117, -40, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_right_click_a_mason"), -117, -31, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_jar_with_a_bucket_of"), -117, -22, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_distilled_water_then"), -117, -13, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_right_click_with_salt"), -117, -4, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_after_a_moment_right_click"), -117, 5, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_the_jar_with_washing"), -117, 14, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_soda_next_decant"), -117, 23, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_right_click_the_jar"), -117, 32, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_with_a_turkey_baster"), -117, 41, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_next_right_click_the_jar"), 17, -76, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_jar_with_more_distilled_water"), 17, -67, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_water_finally_decant_again"), 17, -58, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_again_and_right_click"), 17, -49, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_with_empty_hand_you"), 17, -40, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_will_recieve_the_ormus"), 17, -31, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_salt_is_made_in_a"), 17, -13, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_glass_retort_with_water"), 17, -4, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_washing_soda_is_made"), 17, 23, -12829636);
		this.f_96547_
				.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_crushing_trona_into_soda"), 17, 32, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_soda_ash_and_smelting"), 17, 41, -12829636);
		// These two lines are called last but placed by their y values: y 5 falls between the
		// lines at -4 and 23, and y 50 comes directly below 41.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_or_brewing"), 17, 5, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ormus_page_1.label_twice"), 17, 50, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 64x64 and uses a 64x128 image with a 64-pixel vertical offset, so the
		// image holds two stacked frames. The left arrow sits at (-144, +32) from f_97735_ and
		// f_97736_.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					// A press sends id 0 for left or 1 for right to the server with the position.
					// It then calls handleButtonAction on the client with identical arguments, so
					// the action runs on both sides.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualOrmusPage1ButtonMessage(0, x, y, z));
					IaManualOrmusPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is saved in guistate under its fixed key before m_142416_ registers it with
		// the screen.
		guistate.put("button:imagebutton_purplearrowleft", this.imagebutton_purplearrowleft);
		this.m_142416_(this.imagebutton_purplearrowleft);
		// The right arrow sits at (+80, +41), 9 units further right than on the ores page. Its
		// image and frame layout match the left arrow.
		this.imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualOrmusPage1ButtonMessage(1, x, y, z));
					IaManualOrmusPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_purplearrowright", this.imagebutton_purplearrowright);
		this.m_142416_(this.imagebutton_purplearrowright);
	}
}
