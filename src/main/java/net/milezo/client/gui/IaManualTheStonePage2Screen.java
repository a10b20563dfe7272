/*
 * Renders a fixed two-page manual view: a book background made from two overlapping 256x256
 * textures, one 16x16 icon, two columns of translated text and one image button. The constructor
 * copies the world, the x, y, z position and the player from the menu, and the button's press
 * handler uses those copies. Each frame, m_86412_ runs the superclass pass, which calls m_7286_
 * for the images and m_7027_ for the text. The button is also stored in a static map that this
 * screen shares with the menu class.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualTheStonePage2ButtonMessage;
import net.milezo.world.inventory.IaManualTheStonePage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualTheStonePage2Screen extends AbstractContainerScreen<IaManualTheStonePage2Menu> {

	/**
	 * This is the menu class's own static map, so every instance of this screen and the menu see
	 * the same entries. A later put under the same key replaces the earlier value.
	 */
	private final static HashMap<String, Object> guistate = IaManualTheStonePage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualTheStonePage2Screen(IaManualTheStonePage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height at 0, the first blit in m_7286_, which takes its size from these
		// fields, covers no area. Everything visible is placed by fixed offsets from f_97735_ and
		// f_97736_ instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_the_stone_page_2.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Call order sets the layering: m_7333_ draws before the superclass pass and m_7025_ after
		// it. Its output therefore lands below and above the superclass output respectively.
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture is bound with m_157456_ just before the blit that uses it. Index 0 is
		// reused every time, so a blit draws whichever texture was bound most recently.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The two halves overlap. Relative to f_97735_, the flipped one spans x -90 to 166 and the
		// plain one x -153 to 103. Because the plain one is drawn second, it covers the flipped
		// one between -90 and 103.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		this.m_93133_(poseStack, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(poseStack, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		// Drawn last, this 16x16 icon at (-72, -67) sits above both book halves.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/thestonescreentexture1.png"));
		this.m_93133_(poseStack, this.f_97735_ - 72, this.f_97736_ - 67, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling the player's m_6915_ and returning true, so the
		// superclass never receives it. Every other key falls through unchanged.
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
		// The left column at x -117 holds 11 lines, y -49 to 41. The right column at x 17 holds 14
		// lines, y -76 to 41. Each line is 9 pixels below the one before it, so inserting a line
		// means shifting every later y by 9.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_to_obtain_the_stone"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_right_click_a_refined_essence"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_flask_with_a_bottle_of"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_refined_essence_then_insert"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_insert_biominerals_into_empty"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_the_empty_slot"), -117, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_the_flask_must_be_heated"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_heated_water_bath"), -117, 14, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_on_below"), -117, 23, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_after_some_time"), -117, 32, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_the_result_will_be"), -117, 41, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_a_refined_combination"), 17, -76, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_right_click_with_forceps_to"), 17, -67, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_forceps_to_extract_it"), 17, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_you_must_then_repeat"), 17, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_the_process_with_more"), 17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_new_refined_combination"), 17, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_in_place_of_the_biominerals"), 17, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_biominerals_and_more_refined"), 17, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_refined_essence"), 17, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_each_operation_produces_a"), 17, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_produces_a_different_result"), 17, 14, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_result_repeat_until_the_stone"), 17, 23, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_repeat_until"), 17, 32, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_2.label_the_stone_is_obtained"), 17, 41, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 64x64 button is placed at offset (-144, 32) from the screen origin. Its sheet is
		// 64x128, with a second 64x64 image starting 64 pixels below the first. A press first
		// sends message id 0 with the copied x, y, z to the server, then calls handleButtonAction
		// with the same arguments on the client, so one click acts on both sides.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualTheStonePage2ButtonMessage(0, x, y, z));
			IaManualTheStonePage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each call to this method builds a new button and overwrites the shared map entry before
		// m_142416_ registers the button with the screen.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
