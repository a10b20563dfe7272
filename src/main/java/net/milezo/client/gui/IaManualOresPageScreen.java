/*
 * Shows one page of a book-style manual about ores, with a left and a right arrow button for
 * paging. The constructor copies the world, block position and player from the menu. m_7286_ draws
 * two page textures and four ore pictures at offsets from f_97735_ and f_97736_, and m_7027_
 * writes the translated text lines. m_7856_ builds the buttons, stores them in the guistate map it
 * shares with the menu, and sets each one to send a button message to the server and run the same
 * action on the client.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualOresPageButtonMessage;
import net.milezo.world.inventory.IaManualOresPageMenu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualOresPageScreen extends AbstractContainerScreen<IaManualOresPageMenu> {
	/**
	 * This static map comes from the menu class, so every instance of this screen and the menu
	 * share the same entries. m_7856_ writes the buttons into it under fixed keys, and each later
	 * call replaces those entries.
	 */
	private final static HashMap<String, Object> guistate = IaManualOresPageMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied from the menu and passed unchanged as the x, y and z of every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualOresPageScreen(IaManualOresPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set to 0. m_7286_ reuses them as the width, height and image size of its
		// first draw, so that draw is given zero sizes.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_ores_page.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The calls run in a fixed order: m_7333_, then the superclass, then m_7025_ with the
		// mouse position. Anything a later call paints lands over what came before.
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
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		// Both book textures are 256 wide and start at -153 and -90, so they overlap from -90 to
		// +103 relative to f_97735_. The flipped copy is drawn second and covers the first one in
		// that span.
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/nickeloreblock3d.png"));
		// The four ore pictures sit in two columns at -117 and +17, the same x values as the label
		// columns in m_7027_. Their heights (29, 33, 31, 33) are passed both as the draw size and
		// as the image size.
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 67, 0, 0, 33, 29, 33, 29);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/leadoreblock3d.png"));
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 22, 0, 0, 33, 33, 33, 33);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/silveroreblock3d.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ - 85, 0, 0, 33, 31, 33, 31);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/hematiteoreblock3d.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ - 13, 0, 0, 33, 33, 33, 33);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: it calls m_6915_ on the client's player and returns true,
		// so the superclass never receives it. Every other key falls through to the superclass.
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
		// Labels form two columns at x -117 and 17, with headings indented to -90, -72 or 44, and
		// lines are 9 units apart. All labels use the same colour value. The y values set the
		// reading order, not the call order: the lead line at y 5 is drawn after the one at y 14
		// yet appears above it.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_ores"), -72, -76, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_nickel_ore"), -90, -49, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_found_between"), -117, -40, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_useful_for_machinery_plating"), -117, -31, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_lead_ore"), -90, -4, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_not_as_useful"), -117, 14, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_found_between_y_0_60"), -117, 5, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_silver_ore"), 44, -67, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_found_between_y_0_40"), 17, -58, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_useful_for_tools_sterling_silve"), 17, -49, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_producing_sterling_silver"), 17, -40, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_silver_electrum"), 17, -31, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_solar_panels"), 17, -22, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_hematite_ore"), 44, 5, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_found_btw_y_0_124"), 17, 14, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_can_be_smelted_to"), 17, 23, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_produce_ferrous_ingot"), 17, 32, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_and_grindstoned_into_iron"), 17, 41, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_ores_page.label_iron"), 17, 50, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each ImageButton is 64x64 and uses a 64x128 image with a 64-pixel vertical offset. The
		// image therefore holds two stacked frames, and the lower one is used when the button is
		// hovered.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					// A press sends id 0 for left or 1 for right, together with the position, to
					// the server. It then runs handleButtonAction with the same arguments on the
					// client, so the action runs on both sides.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualOresPageButtonMessage(0, x, y, z));
					IaManualOresPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored under a fixed key before m_142416_ registers it. Running m_7856_
		// again overwrites the entry with the new button.
		guistate.put("button:imagebutton_purplearrowleft", this.imagebutton_purplearrowleft);
		this.m_142416_(this.imagebutton_purplearrowleft);
		this.imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 41, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualOresPageButtonMessage(1, x, y, z));
					IaManualOresPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_purplearrowright", this.imagebutton_purplearrowright);
		this.m_142416_(this.imagebutton_purplearrowright);
	}
}
