/*
 * Draws one manual page about two fluids and offers two arrow buttons for paging. The constructor
 * copies the world, the x, y, z position and the player from the menu. The arrow handlers send
 * that position and a button id to the server through PACKET_HANDLER. They then pass the same
 * values to IaManualFluidsPageButtonMessage.handleButtonAction on this side. Each button is also
 * stored in the static guistate map taken from IaManualFluidsPageMenu, so the menu class and this
 * screen work on one shared map.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualFluidsPageButtonMessage;
import net.milezo.world.inventory.IaManualFluidsPageMenu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualFluidsPageScreen extends AbstractContainerScreen<IaManualFluidsPageMenu> {
	/**
	 * This is the same map object as IaManualFluidsPageMenu.guistate, not a copy, so entries put
	 * here are visible through the menu class too.
	 */
	private static final HashMap<String, Object> guistate = IaManualFluidsPageMenu.guistate;
	private final Level world;
	private final int x;
	private final int y;
	private final int z;
	private final Player entity;
	ImageButton imagebutton_purplearrowright;
	ImageButton imagebutton_purplearrowleft;

	public IaManualFluidsPageScreen(IaManualFluidsPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The position and player are read from the menu once and kept final. The button lambdas
		// in m_7856_ capture these values, so every click reports the position the menu was opened
		// with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set to zero and then passed as the size of the ia_manual_fluids_page draw
		// in m_7286_. Every other drawing and both buttons are placed by fixed offsets from
		// f_97735_ and f_97736_ instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_fluids_page.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_7333_ runs before the super call and m_7025_ after it, so whatever
		// super draws lands between the two.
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
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
		// The two 256x256 book halves overlap. The flipped one spans x offsets -90 to 166 and the
		// plain one -153 to 103, so the plain half, drawn second, covers the shared span from -90
		// to 103.
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/biofluidscreentexture1.png"));
		// Each 16x16 icon sits just left of its label. The biofluid icon at (-117,-49) ends at
		// -101, and label_biofluid starts at -99 on the same row. The bioessence icon at (17,-40)
		// pairs the same way with its label at (35,-40).
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/bioessencescreentexture1.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ - 40, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Key 256 is handled here and true is returned, so super never sees it; every other
			// key falls through to the default handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// This only delegates; the screen keeps no per-tick state of its own.
		super.m_181908_();
	}

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // Labels are drawn in two columns in one color, the left at x -117 and the right at x 17,
        // with rows 9 apart (for example -31, -22, -13). Inserting a line means shifting every
        // following y in that column by 9.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_fluids"),
                -81.0F, -76.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_biofluid"), -99.0F, -49.0F,
                -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_produced_in_either_a"),
                -117.0F, -31.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_industrial"), -117.0F,
                -22.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_industrial_blender"),
                -117.0F, -13.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_made_from_blocks_of"),
                -117.0F, -4.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_apples_beetroot_carrot"),
                -117.0F, 5.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_carrot_or_melon"), -117.0F,
                14.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_useful_for_brewing_and"),
                -117.0F, 23.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_transmutation"), -117.0F,
                32.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_can_be_smelted_in_bucket"),
                -117.0F, 41.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_bucket_to_produce_slime"),
                -117.0F, 50.0F, -12829636);
        // The right column starts here; label_slime shares the top row, y -76, with label_fluids
        // on the left.
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_slime"), 17.0F, -76.0F,
                -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_bioessence"), 35.0F, -40.0F,
                -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_produced_in_a_glass_retort"),
                17.0F, -22.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_retort_with_biofluid"),
                17.0F, -13.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_over_soul_campfire"), 17.0F,
                -4.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_useful_in_transmutation"),
                17.0F, 5.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_fluids_page.label_transmutation1"), 17.0F,
                14.0F, -12829636);
    }

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton is 64x64 at offset (+71,+41) and reads from texture origin (0,0). The
		// second frame lies 64 rows further down in a 64x128 image that holds the two frames
		// stacked.
		imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 41, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"), 64, 128, e -> {
					// The message goes to the server first, then the same action runs locally with
					// identical arguments. Id 0 is this right arrow and id 1 the left one, and
					// handleButtonAction must use the same numbering.
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualFluidsPageButtonMessage(0, x, y, z));
					IaManualFluidsPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces an earlier entry with the same key, so running this method again
		// leaves one entry per button, pointing at the newest instance.
		guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
		this.m_142416_(imagebutton_purplearrowright);
		// The left arrow is placed at (-144,+32), which is 9 pixels higher than the right arrow at
		// (+71,+41), so the two arrows are not level.
		imagebutton_purplearrowleft = new ImageButton(this.f_97735_ - 144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
				new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"), 64, 128, e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualFluidsPageButtonMessage(1, x, y, z));
					IaManualFluidsPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
		this.m_142416_(imagebutton_purplearrowleft);
	}
}
