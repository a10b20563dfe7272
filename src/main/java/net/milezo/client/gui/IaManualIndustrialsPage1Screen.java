/*
 * Shows one page of a manual as a container screen with no slots. It layers two 256-pixel book
 * textures, draws translated text labels in two columns, and adds left and right arrow buttons.
 * The block position comes from the menu passed in. Each arrow press sends a button message
 * carrying that position to the server and also runs the same message handler on the client. The
 * buttons it creates are stored in the menu's static guistate map, which every instance of this
 * screen shares.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualIndustrialsPage1ButtonMessage;
import net.milezo.world.inventory.IaManualIndustrialsPage1Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualIndustrialsPage1Screen extends AbstractContainerScreen<IaManualIndustrialsPage1Menu> {
	/**
	 * Static alias of the menu class's map, so entries written here can be read wherever that map
	 * is used, and they outlive any single screen.
	 */
	private final static HashMap<String, Object> guistate = IaManualIndustrialsPage1Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualIndustrialsPage1Screen(IaManualIndustrialsPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are zeroed; the book artwork and the buttons are instead placed by
		// fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_industrials_page_1.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever each draws
		// ends up beneath and above the superclass output respectively.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour multipliers of 1 leave texture pixels unchanged; blending is switched on here and
		// switched off again at the end so it does not carry into later drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// The two book halves are 256 by 256 and overlap. The mirrored half spans x -90 to 166 and
		// the plain half x -153 to 103, relative to f_97735_, so the 193 pixels where they meet
		// show whichever is drawn second, here the plain half.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ + -94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ + -94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW code for Escape. It is consumed by calling m_6915_ on the client player
		// and returning true, so the superclass never sees it, while every other key falls
		// through.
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
		// Labels use the same offsets as the book textures: a left column at x -117 (its title at
		// -108) and a right column at x 17. Lines are 9 pixels apart with an 18-pixel gap between
		// entries, e.g. -58, -49, -40, -31, then -13. Each text is a translation key, and all
		// labels use the same colour value.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_industrial_machines"), -108, -76, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_industrial_plate_press"), -117, -58, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_given_a_redstone_signal"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_makes_plates_of_metals_up"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_up_to_8_per_use"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_industrial_blender"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_when_redstone_powered"), -117, -4, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_makes_biofluid_pipes_into"), -117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_into_tank"), -117, 14, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_industrial_acid_vat"), -117, 32, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_makes_sulfuric_acid"), -117, 41, -12829636);
		// The right column starts at y -67, one line below the left column's title at -76.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_industrial_centrifuge"), 17, -67, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_when_redstone_powered1"), 17, -58, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_separates_silica_iron"), 17, -49, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_iron_nuggets_from_sand"), 17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_gravel"), 17, -31, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_waste_heat_boiler"), 17, -13, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_fueled_by_lava"), 17, -4, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_sulfur_trioxide_from_blocks"), 17, 5, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_1.label_blocks_of_sulfur"), 17, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments are the position, a 64 by 64 size, texture origin 0,0, and a 64-pixel step to
		// the second frame in a 64 by 128 image, so the image holds two frames stacked vertically.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					// Button id 0 is the only thing that tells this message apart from the right
					// arrow's (id 1). The same handler then runs locally with the client-side
					// player, the same id and the same position.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualIndustrialsPage1ButtonMessage(0, x, y, z));
					IaManualIndustrialsPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each call to m_7856_ creates fresh buttons and overwrites the previous map entry under
		// this key.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
		// The right arrow sits at x +80, y +41, nine pixels lower than the left arrow at y +32.
		this.imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualIndustrialsPage1ButtonMessage(1, x, y, z));
					IaManualIndustrialsPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
	}
}
