/*
 * Draws the philosopher's stone manual page as a container screen. It layers two overlapping book
 * textures, places two item icons, writes a two-column block of translated text and adds one arrow
 * button. The menu supplies the world, position and player when the screen is built; the button's
 * press handler reuses the position and player. Pressing the button sends a message with id 0 to
 * the server and runs that message's handler locally. The button is also recorded in a static map
 * that this screen shares with its menu class.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualTheStonePage1ButtonMessage;
import net.milezo.world.inventory.IaManualTheStonePage1Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualTheStonePage1Screen extends AbstractContainerScreen<IaManualTheStonePage1Menu> {
	/**
	 * Points at the menu class's static map, so a value stored from any instance of this screen is
	 * visible through the menu class as well.
	 */
	private final static HashMap<String, Object> guistate = IaManualTheStonePage1Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualTheStonePage1Screen(IaManualTheStonePage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Leaving the image area at 0x0 makes the base class place leftPos and topPos at the
		// screen centre. Every background offset and label coordinate on this page is therefore
		// relative to that centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_the_stone_page_1.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		m_7333_(poseStack);
		// Backdrop first, then the base render of the background, widgets and labels, then
		// tooltips, so later layers always overlay earlier ones.
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// With width and height both zero, this call draws nothing visible; the page art comes
		// from the book halves below.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The flipped half covers x -90 to +166 and the plain half covers -153 to +103. The plain
		// half is drawn second and wins where they overlap, so swapping these two draws changes
		// which texture shows in the middle.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/thestonescreentexture1.png"));
		// Left-page icon at x -117 to -101 and y -58 to -42, lining up with the two text rows at x
		// -99, y -58 and -49.
		m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 58, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/projectionpowderscreentexture1.png"));
		// Right-page icon at x 17 to 33 and y -76 to -60; its two label rows start at x 35, just
		// past its right edge.
		m_93133_(ms, this.f_97735_ + 17, this.f_97736_ - 76, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the manual
		if (key == 256) {
			// Closes through the client player's container, and returning true stops the base
			// handler from seeing the key.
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
		// Left column at x -117, indented to -99 beside the stone icon; rows step 9 pixels from
		// -76 down to 32.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_the_philosophers_stone"), -117, -76, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_transmutates_metals_into"), -99, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_into_their_higher"), -99, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_forms"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_nickel_copper"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_copper_lead_iron"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_iron_silver"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_silver_gold"), -117, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_to_transmutate_metals"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_combine_with_projection"), -117, 14, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_powder_in_a_crafting_grid"), -117, 23, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_grid"), -117, 32, -12829636);
		// Right column at x 17, indented to 35 beside the powder icon, from y -76 down to -22.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_to_obtain_projection"), 35, -76, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_projection_powder"), 35, -67, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_shift_right_click_on_a"), 17, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_grindstone_with_the_stone"), 17, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_philosophers_stone"), 17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_this_will_damage_the_stone"), 17, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_the_stone"), 17, -22, -12829636);
		// Same row as the preceding label (y -22), placed 54 pixels further right so the two read
		// as one line.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_360_uses"), 71, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_the_stone_page_1.label_ingots_blocks"), -90, 32, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 64x64 button is read from a 64x128 atlas; hovering shifts the source down by 64
		// pixels to the second image. It sits 144 left of and 32 below the centre.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualTheStonePage1ButtonMessage(0, x, y, z));
					// Runs the message's handler on the client with the same arguments that were
					// just sent to the server.
					IaManualTheStonePage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// init runs again on resize, and each run overwrites this key with the new button.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
