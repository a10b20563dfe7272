/*
 * Draws the third fluids page of the manual: two book sheets and nine translated text lines, with
 * no fluid icons. It has one left arrow button whose press sends an
 * IaManualFluidsPage3ButtonMessage with id 0 to the server and runs its handleButtonAction on the
 * client. The menu supplies the position and player, and the menu's static guistate map is shared
 * here.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualFluidsPage3ButtonMessage;
import net.milezo.world.inventory.IaManualFluidsPage3Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualFluidsPage3Screen extends AbstractContainerScreen<IaManualFluidsPage3Menu> {
	/**
	 * Same static map as IaManualFluidsPage3Menu.guistate. The button entry is replaced on each
	 * init because its key is fixed.
	 */
	private static final HashMap<String, Object> guistate = IaManualFluidsPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualFluidsPage3Screen(IaManualFluidsPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes zero, the draw of the page texture at the start of the background pass
		// covers no area.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_fluids_page_3.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ must come before the superclass draw and m_7025_ after it, or the later layers
		// would be hidden.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Slot 0 is rebound before each m_93133_, so reordering the pairs would draw the wrong
		// texture.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only key code 256 is intercepted; returning true stops it reaching the superclass
		// handler.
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
		// Lines share the x offset -117 and step 9 pixels from -67 down to 5, so inserting a line
		// means shifting every later y by 9.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_all_fluids_can_be_piped"), -117, -67, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_and_collected_into_tanks"), -117, -58, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_fluid_tanks"), -117, -49, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_pipes"), -117, -40, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_always_extract_in_a_downward"), -117, -31, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_downward_flow_like_gravity"), -117, -22, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_to_rotate_pipes_right"), -117, -13, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_click_them_with_a"), -117, -4, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.milezo.ia_manual_fluids_page_3.label_monkey_wrench"), -117, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button occupies 64x64 at offset (-144,+32), drawn from a 64x128 atlas whose second
		// 64-pixel frame starts at v=64.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64, new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
			// The server message and the local handleButtonAction call carry the same id and
			// position, so the two sides handle one press alike.
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualFluidsPage3ButtonMessage(0, x, y, z));
			IaManualFluidsPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
