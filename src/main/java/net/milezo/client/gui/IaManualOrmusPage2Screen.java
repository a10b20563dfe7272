/*
 * Draws a manual page as a container screen made of two overlapping book textures, one item icon,
 * nine translated text lines and one arrow button. The menu supplies the world, position and
 * player at construction; only the position and player are used later, in the button's press
 * handler. The press handler sends a button message with id 0 to the server and also runs the same
 * message's handler on the client. The button is also stored in a static map shared with the menu
 * class.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualOrmusPage2ButtonMessage;
import net.milezo.world.inventory.IaManualOrmusPage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualOrmusPage2Screen extends AbstractContainerScreen<IaManualOrmusPage2Menu> {
	/**
	 * Same map object as the menu's static field, so entries put here can be read through the menu
	 * class, and all instances of this screen share it.
	 */
	private final static HashMap<String, Object> guistate = IaManualOrmusPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualOrmusPage2Screen(IaManualOrmusPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero-size image area, the base class centres leftPos and topPos on the screen, so
		// every offset below is measured from the screen centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_ormus_page_2.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first so that the page art, the button and the labels painted by
		// the base render all land on top of it; tooltips come last.
		m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Width and height are both zero here, so this draw covers no area; the visible page comes
		// from the two book textures that follow.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The two 256x256 halves overlap: the flipped one spans -90 to +166 and the second spans
		// -153 to +103 from the centre. The second is drawn later, so it covers the flipped one
		// between -90 and +103.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/manacakescreentexture1.png"));
		// The icon occupies x -117 to -101, so the first label at x -99 starts just to its right.
		m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 67, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the manual
		if (key == 256) {
			// Returning true keeps the key from also reaching the base handler; any other key
			// falls through to it.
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
		// Label positions use the same centre origin as the background. Rows step down 9 pixels,
		// with a blank row between -13 and 5 separating the two paragraphs.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_ormus_can_be_used_to"), -99, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_make_mana_cake"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_eating_this_will_cause"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_favorable_and_strange"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_effects"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_levitation"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_ormus_can_also_be"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_right_clicked_as_bone"), -117, 14, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ormus_page_2.label_meal_on_crops"), -117, 23, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 64x64 button read from a 64x128 atlas: the normal image is at v 0, and the hovered
		// image sits 64 pixels lower.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					// The same id and position go to the server and to the local handler, so the
					// action runs on both sides.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualOrmusPage2ButtonMessage(0, x, y, z));
					IaManualOrmusPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// This runs on every init, for example after a resize, and the put replaces the older
		// button under the same key.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
