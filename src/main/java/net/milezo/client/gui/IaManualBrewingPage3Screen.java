/*
 * Draws a read-only screen of translated text over two overlapping book textures, with two arrow
 * buttons. Its fields are copied from the container when it is built. The coordinates x, y and z
 * are passed to both button handlers. Each frame, the background method binds and blits the
 * textures, and the label method draws twenty-two translation keys in two columns at fixed
 * offsets. A click sends a message with the button id (0 for the left arrow, 1 for the right) and
 * the coordinates to the server, then runs the same action locally. The init method creates both
 * buttons and stores them in the static map shared with the menu.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualBrewingPage3ButtonMessage;
import net.milezo.world.inventory.IaManualBrewingPage3Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualBrewingPage3Screen extends AbstractContainerScreen<IaManualBrewingPage3Menu> {
	/**
	 * The map is static and taken from the menu class, so every instance of this screen writes
	 * into the same map. Each init puts the buttons under fixed keys, so the newest buttons
	 * replace the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = IaManualBrewingPage3Menu.guistate;
	private final Level world;
	/**
	 * These coordinates are never changed here. They go unchanged into every button message and
	 * every local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_purplearrowleft;
	ImageButton imagebutton_purplearrowright;

	public IaManualBrewingPage3Screen(IaManualBrewingPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are set to 0. The first blit in the background method takes its width,
		// height and texture size from these fields.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"milezo:textures/screens/ia_manual_brewing_page_3.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The calls run in a fixed order: the first one draws before super and the last one draws
		// after super, so the last call's output lies over everything super painted.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture is bound to slot 0 just before the blit that uses it. The two book
		// locations are built anew on every frame.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0,
				new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		// Each book texture is drawn whole at 256x256. Relative to f_97735_, this one spans x from
		// -90 to 166 and the next spans -153 to 103. They overlap from -90 to 103, and the later
		// draw lies on top there.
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
			// Returning true keeps super from handling key 256. Every other key falls through to
			// super below.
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
		// The labels are translation keys, so the text comes from the language files. Their
		// positions sit on two columns, x = -117 and x = 17. Rows step by 9, and a skipped row of
		// 18 separates the groups, for example from -67 to -49. Every label passes the same
		// trailing int, -12829636, which is 0xFF3C3C3C in hex.
		this.f_96547_.m_92889_(poseStack,
				Component
						.m_237115_("gui.milezo.ia_manual_brewing_page_3.label_gunpowder_refined"),
				-117, -76, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bottle_ghast_tear"),
				-117, -67, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_ink_sac_biofluid"),
				-117, -49, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bottle_glow_ink_sac"),
				-117, -40, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_spidr_web_biofluid"),
				-117, -22, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bottle_honeycomb"),
				-117, -13, -12829636);
		// This group has three rows (5, 14 and 23), where the groups above have two.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_honeycomb_block"),
				-117, 5, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_(
				"gui.milezo.ia_manual_brewing_page_3.label_sulfuric_bucket_sponge"), -117,
				14, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.milezo.ia_manual_brewing_page_3.label_sponge"),
				-117, 23, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_obsidian_sulfuric"),
				-117, 41, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bottle_crying_obsidian"),
				-117, 50, -12829636);
		// The right column repeats the left column's y values row for row, from -76 down to 50.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_ormus_refined_essence"),
				17, -76, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bottle_nether_star"),
				17, -67, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_pumpkin_biofluid_bottle"),
				17, -49, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bottle_melon"),
				17, -40, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_slime_block_refined"),
				17, -22, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_essence_bottle_honey"),
				17, -13, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_slime_sulfuric_bottle"),
				17, 5, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_magma_cream"),
				17, 14, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_bucket_for_block"),
				17, 23, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_silica_sulfuric_bottle"),
				17, 41, -12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_(
						"gui.milezo.ia_manual_brewing_page_3.label_sulfur"),
				17, 50, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 64x64 at (f_97735_ - 144, f_97736_ + 32). The texture starts at (0, 0) in
		// a 64x128 image, and its second 64-high frame is reached through the 64 offset.
		this.imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64,
				64, 0, 0, 64, new ResourceLocation(
						"milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"),
				64, 128, e -> {
					// The message is sent to the server first, then the same handler runs locally
					// with id 0 and the same coordinates, so one click acts on both sides.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(
							new IaManualBrewingPage3ButtonMessage(0, x, y, z));
					IaManualBrewingPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored under a fixed key, so a later init overwrites this entry instead of
		// adding a new one.
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
		// The right arrow sits 224 pixels to the right of the left arrow and 9 pixels lower, and
		// it uses id 1.
		this.imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64,
				64, 0, 0, 64, new ResourceLocation(
						"milezo:textures/screens/atlas/imagebutton_purplearrowright.png"),
				64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(
							new IaManualBrewingPage3ButtonMessage(1, x, y, z));
					IaManualBrewingPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
	}
}
