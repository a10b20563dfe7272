/*
 * Draws a read-only screen of thirteen translated text labels over two overlapping book textures,
 * with a single arrow button. The constructor copies the world, the coordinates and the player
 * from the container. The background method binds and blits the textures at fixed offsets, and the
 * label method places the keys in two columns. Clicking the button sends id 0 and the coordinates
 * to the server, then runs the same action locally. The button is also stored in the static map
 * shared with the menu class.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualBrewingPage4ButtonMessage;
import net.milezo.world.inventory.IaManualBrewingPage4Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualBrewingPage4Screen extends AbstractContainerScreen<IaManualBrewingPage4Menu> {
	/**
	 * This static map belongs to the menu class and is shared by all instances, so each init
	 * replaces the stored button under its fixed key.
	 */
	private final static HashMap<String, Object> guistate = IaManualBrewingPage4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowright;

	public IaManualBrewingPage4Screen(IaManualBrewingPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are zero, and the first blit below takes both its drawn size and its texture
		// size from them.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"milezo:textures/screens/ia_manual_brewing_page_4.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The first call draws before super and the last after it, so the last call's output is
		// painted on top.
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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0,
				new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		// The two 256x256 book textures use the same offsets as on the other screen, -90 and -153
		// from f_97735_ and -94 from f_97736_. The second draw covers the first where they
		// overlap.
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0,
				new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Key 256 is consumed here and never reaches super.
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
		// The left column holds ten rows at x = -117, stepping by 9 from -76. A gap of 18
		// separates the groups. The rows -13, -4 and 5 run on without a gap, and the next gap
		// comes after 5, at 23. All labels share the trailing int -12829636.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_stone_sulfutic_bottle"),
				-117, -76, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component
						.m_237115_("gui.milezo.ia_manual_brewing_page_4.label_clay_block"),
				-117, -67, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_sulfur_trioxide_any"),
				-117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_potion_strong_poison"),
				-117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_terracotta_biofluid_bottle"),
				-117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_bottle_haybale"),
				-117, -13, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_sulfuric_bottle"),
				-117, -4, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_wood_log"),
				-117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_tuff_sulfuric_bottle"),
				-117, 23, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_hematite_block"),
				-117, 32, -12829636);
		// The right column at x = 17 holds three rows in a row, at -76, -67 and -58, with no gap
		// between them.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_obsidian_refined_essence"),
				17, -76, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_essence_bottle_amethyst_block"),
				17, -67, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_4.label_amethyst_block"),
				17, -58, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is the screen's only button. It uses the right-arrow texture but sits at (f_97735_
		// - 144, f_97736_ + 32), and its id is 0.
		this.imagebutton_purplearrowright = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64,
				64, 0, 0, 64, new ResourceLocation(
						"milezo:textures/screens/atlas/imagebutton_purplearrowright.png"),
				64, 128, e -> {
					// The server message goes out first, then the handler runs locally with the
					// same id and coordinates.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(
							new IaManualBrewingPage4ButtonMessage(0, x, y, z));
					IaManualBrewingPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The fixed key means a later init overwrites this entry.
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
	}
}
