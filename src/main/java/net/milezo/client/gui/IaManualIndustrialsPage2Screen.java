/*
 * Shows a later manual page: the same pair of overlapping book textures as the first industrials
 * page, five translated text lines describing one machine, and a single left arrow. Pressing the
 * arrow sends button id 0 with the menu's block position to the server and also runs that
 * message's handler on the client. The button is recorded in the static guistate map taken from
 * this page's menu class.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualIndustrialsPage2ButtonMessage;
import net.milezo.world.inventory.IaManualIndustrialsPage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualIndustrialsPage2Screen extends AbstractContainerScreen<IaManualIndustrialsPage2Menu> {
	/**
	 * Static reference, so the stored button outlives this screen and is shared by every instance.
	 */
	private final static HashMap<String, Object> guistate = IaManualIndustrialsPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualIndustrialsPage2Screen(IaManualIndustrialsPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_industrials_page_2.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// A white colour with full alpha leaves texture colours unchanged; blending is enabled for
		// the draws below and disabled at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// The mirrored half is drawn first and the plain half second, so the plain half covers the
		// 193-pixel overlap between x -90 and 103.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ + -94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ + -94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) is consumed here by calling m_6915_ on the client player;
		// returning true keeps the key from the superclass.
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
		// The title sits at x -108 and the body lines at -117, each 9 pixels below the previous:
		// -76, -67, -58, -49, -40.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_2.label_industrial_grinder"), -108, -76, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_2.label_turns_raw_ores_into"), -117, -67, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_2.label_dust_and_doubles_yield"), -117, -58, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_2.label_turns_cobble_into_gravel"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_industrials_page_2.label_requires_fe_energy"), -117, -40, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Same 64 by 64 arrow as the first page, at the same offset, with its second frame 64
		// pixels down in the 64 by 128 image.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualIndustrialsPage2ButtonMessage(0, x, y, z));
					IaManualIndustrialsPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Running m_7856_ again replaces the stored button under the same key.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
