/*
 * Draws the second fluids page of the manual as a container screen. A background pass layers two
 * book sheets and three 16-pixel fluid icons, and a label pass writes translated text lines beside
 * them. The position and the player come from the IaManualFluidsPage2Menu passed to the
 * constructor, and the screen shares that menu's static guistate map. The init override adds left
 * and right arrow buttons. Each press sends an IaManualFluidsPage2ButtonMessage to the server and
 * also runs its handleButtonAction locally with the same id.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualFluidsPage2ButtonMessage;
import net.milezo.world.inventory.IaManualFluidsPage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualFluidsPage2Screen extends AbstractContainerScreen<IaManualFluidsPage2Menu> {
	/**
	 * Static map held by the menu class. Entries put here use fixed keys, so re-initialising the
	 * screen overwrites them instead of adding duplicates.
	 */
	private static final HashMap<String, Object> guistate = IaManualFluidsPage2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualFluidsPage2Screen(IaManualFluidsPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are zeroed, so the first draw in the background pass gets zero width
		// and height. Every other element is placed by fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_fluids_page_2.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ runs before the superclass draw and m_7025_ after it, so
		// anything m_7025_ paints lands on top.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call binds slot 0 and the next m_93133_ draws from it, so every bind/draw
		// pair must stay together and in this order.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		// The two 256-pixel book sheets start 63 pixels apart (-153 vs -90), so they overlap
		// across 193 columns, and the later draw covers the earlier one there.
		m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/refinedessencescreentexture1.png"));
		m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 76, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/sulfuricacidscreentexture1.png"));
		m_93133_(ms, this.f_97735_ - 117, this.f_97736_ + 23, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/distilledwaterscreentexture1.png"));
		m_93133_(ms, this.f_97735_ + 17, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by returning true, so the superclass never sees it; any other
		// key falls through.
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
		// Labels use raw offsets without f_97735_/f_97736_. They match the icon offsets in the
		// background pass: the refined essence icon is at (-117,-76) and its heading at (-99,-76),
		// which is 18 pixels right, clearing the 16-pixel icon with 2 to spare. Body lines step 9
		// pixels down, and every label uses the same color value.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_refined_essence"), -99, -76, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_produced_in_a_glass"), -117, -58, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_retort_with_bioessence"), -117, -49, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_over_a_soul_torch"), -117, -40, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_useful_for_brewing"), -117, -31, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_transmutation"), -117, -22, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_used_in_florence_flask"), -117, -13, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_for_making_philosophers"), -117, -4, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_stone"), -117, 5, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_sulfuric_acid"), -99, 23, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_produced_by_hand_or"), -117, 41, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_auto_in_industrial_acid"), -117, 50, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_indsutrial_acid_vat"), 17, -76, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_useful_for_brewing1"), 17, -49, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_transmutation1"), 17, -40, -12829636);
		// These two lines are written after the -49 and -40 lines but sit above them at -67 and
		// -58. Only the coordinates decide where the text lands.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_by_mixing_water_with"), 17, -67, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_sulfur_trioxide"), 17, -58, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_deals_damage_on_contact"), 17, -31, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_and_destroys_items"), 17, -22, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_distilled_water"), 35, -4, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_made_in_glass_retort"), 17, 14, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_with_water_over_soul"), 17, 23, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_campfire_used_for_making"), 17, 32, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_2.label_ormus_and_drinkable"), 17, 41, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 64x128 and the step argument is 64, so it holds two 64-pixel frames stacked
		// vertically, selected by the button's state.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
			// Id 0 is sent to the server, and the same id, position and player run
			// handleButtonAction on the client at once, so both sides act on one press.
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualFluidsPage2ButtonMessage(0, x, y, z));
			IaManualFluidsPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
		// Id 1 marks the right arrow. The lambda reads the final x, y, z fields, so the message
		// always carries the menu's position.
		imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualFluidsPage2ButtonMessage(1, x, y, z));
			IaManualFluidsPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
	}
}
