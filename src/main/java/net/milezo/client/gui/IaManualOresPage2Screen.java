/*
 * Shows a manual page about three ores: two book textures, a small block picture for each ore, and
 * translated text lines placed beside each picture. The left arrow sends button id 0 with the
 * menu's block position to the server and runs the same message handler on the client. Drawing,
 * key handling and button setup follow the industrials pages. What differs is the extra pictures
 * and the reversed drawing order of the book halves.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualOresPage2ButtonMessage;
import net.milezo.world.inventory.IaManualOresPage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualOresPage2Screen extends AbstractContainerScreen<IaManualOresPage2Menu> {
	/**
	 * Static alias of the menu's map; entries written by m_7856_ are shared by every instance of
	 * this screen.
	 */
	private final static HashMap<String, Object> guistate = IaManualOresPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;

	public IaManualOresPage2Screen(IaManualOresPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_ores_page_2.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour multipliers of 1 keep texture colours as they are. Blending stays on for every
		// draw below, including the ore pictures, and is turned off only after the last one.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// Here the plain half is drawn first and the mirrored half second, so the mirrored half
		// covers the overlap between x -90 and 103, the reverse of the industrials pages.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ + -94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ + -94, 0, 0, 256, 256, 256, 256);
		// Each ore picture is drawn at its file's own size (27 by 31, 31 by 31, 27 by 29), passing
		// the same numbers as region and texture size so nothing is scaled. The pictures come
		// after the book halves so they sit on top of them.
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/tronaoreblock3d.png"));
		this.m_93133_(ms, this.f_97735_ - 108, this.f_97736_ + -76, 0, 0, 27, 31, 27, 31);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/boraxoreblock3d.png"));
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ + 5, 0, 0, 31, 31, 31, 31);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/sulfuroreblock3d.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ + -40, 0, 0, 27, 29, 27, 29);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) is consumed by calling m_6915_ on the client player; other keys go
		// to the superclass.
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
		// Ore titles start where their pictures end. The trona picture at x -108 is 27 wide, so
		// its title is at -81, and the sulfur picture at 17 plus 27 puts its title at 44. Body
		// lines sit at -117 or 17, 9 pixels apart.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_trona_ore"), -81, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_found_between_y_0_50"), -117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_can_be_brewed_or"), -117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_transmutated_into_borax"), -117, -31, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_borax"), -117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_with_hammer_makes"), -117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_soda_ash"), -117, -4, -12829636);
		// The borax title sits at y 23, inside the 5 to 36 vertical range of its 31-pixel picture,
		// and its body lines follow at 32, 41 and 50.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_borax_ore"), -90, 23, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_found_betw_y_40_64"), -117, 32, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_usually_underwater_replacing"), -117, 41, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_replacing_clay_gravel"), -117, 50,
				-12829636);
		// The right column opens with the rest of the borax text at y -76, -67 and -58, before the
		// sulfur entry.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_used_to_make_boron"), 17, -76,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_trioxide_in_an_infusion"), 17, -67,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_infusion_furnace"), 17, -58, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_sulfur_ore"), 44, -22, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_found_between_y_0_80"), 17, -13, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_used_to_make_sulfur"), 17, -4, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_trioxide_in_a"), 17, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_ores_page_2.label_waste_heat_boiler"), 17, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 64 by 64 arrow whose 64 by 128 image holds two frames, the second 64 pixels below the
		// first.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualOresPage2ButtonMessage(0, x, y, z));
					IaManualOresPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Calling m_7856_ again replaces the stored button under this key.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
