/*
 * Builds a slotless container screen that draws two overlapping 256 by 256 images and a fixed set
 * of translated labels in two columns over them. Position x, y, z and the player are copied from
 * the menu in the constructor and are read again only when the one left-arrow button is pressed. A
 * press sends button id 0 with that position to the server and then runs the same handler on the
 * client. The button is also stored in a static map that the menu class owns.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualContraptionPage2ButtonMessage;
import net.milezo.world.inventory.IaManualContraptionPage2Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualContraptionPage2Screen extends AbstractContainerScreen<IaManualContraptionPage2Menu> {
    /**
     * This map is static and taken from IaManualContraptionPage2Menu, so every screen of this type
     * shares it with the menu, and each m_7856_ call overwrites the same key with the newest
     * button.
     */
    private final static HashMap<String, Object> guistate = IaManualContraptionPage2Menu.guistate;
    private final Level world;
    /**
     * These are copied once from the menu and sent unchanged with every press, so both handlers
     * work on the position the menu was built with.
     */
    private final int x, y, z;
    /**
     * This player is passed to handleButtonAction when a press is handled on the client side.
     */
    private final Player entity;
    ImageButton imagebutton_purplearrowleft;

    public IaManualContraptionPage2Screen(IaManualContraptionPage2Menu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Both are zero, so the first texture call in m_7286_ gets zero width and height. What
        // shows on screen comes from the two book images drawn after it.
        this.f_97726_ = 0;
        this.f_97727_ = 0;
    }

    private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_contraption_page_2.png");

    @Override
    public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before super, so anything it paints lies beneath what super draws, and
        // m_7025_ runs last, so its output lands on top of the images and labels.
        this.m_7333_(ms);
        super.m_86412_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Slot 0 is set again before each m_93133_ call, and each draw uses the image the slot
        // holds at that moment, so moving a draw above its m_157456_ call would paint the previous
        // image.
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
                this.f_97727_);
        RenderSystem.m_157456_(0,
                new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
        // Measured from f_97735_ and f_97736_, this image spans x from -90 to 166 and y from -94
        // to 162; the next image starts at -153, so the shared strip is 256 - 63 = 193 pixels
        // wide.
        this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
        RenderSystem.m_157456_(0,
                new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
        // This image starts 63 left of the flipped one, at the same height, and the two overlap.
        // The order of these two calls decides which one is painted last in the shared area.
        this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // For key code 256 the handler calls m_6915_ on the client player and returns true, so
        // super.m_7933_ never receives that key; every other key falls through to super.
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
        // Every label uses the same colour value and a fixed offset. The left column sits at x
        // -117 and the right column at 17, and rows step down by 9, so this section runs -67, -58,
        // -49, -40, -31; the 18-pixel jump from -31 to -13 leaves one blank row between sections.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_induction_furnace"), -117, -67, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_fueled_by_lava"), -117, -58, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_makes_lava_from_any"), -117, -49, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_basalt_and_magma_blocks"), -117, -40, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_can_be_piped_into_tank"), -117, -31, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_electric_resistance_furnace"), -117, -13, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_heating_furnace"), -117, -4, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_makes_silica_carbide"), -117, 5, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_ingots_from_silica_redstone"), -117, 14, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_redstone_and_carbon_dust"), -117, 23, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_dust_requires_a"), -117, 32, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_powered_repeater_on"), -117, 41, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_three_sides"), -117, 50, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_infusion_furnace"), 17, -67, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_fueled_by_lava1"), 17, -58, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_makes_boron_trioxide"), 17, -49, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_from_borax_blocks"), 17, -40, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_and_sulfuric_acid"), 17, -31, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_tempering_furnace"), 17, -13, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_fueled_by_lava2"), 17, -4, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_makes_borosilicate_glass"), 17, 5, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_glass_from_sand_and"), 17, 14, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_boron_trioxide"), 17, 23, -12829636);
        // The right column skips row 32 after 23, so this heading starts one blank row lower at
        // 41, and its description shares that row at x 44, 27 pixels to the right.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_sink"), 17, 41, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_drains_fluids_from"), 44, 41, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraption_page_2.label_buckets_turkey_baster"), 17, 50, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // This is a 64 by 64 button placed 144 left of f_97735_ and 32 below f_97736_; the sheet
        // is 64 by 128, and the 64 after the two zeros is the downward step to the sheet's second
        // frame. The position is fixed when m_7856_ runs and is computed again only on the next
        // call.
        imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
                new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"),
                64, 128, e -> {
            // The server message goes out first and the local handler runs second, both with id 0
            // and the same stored position, so one press is acted on by both sides.
            IndustrializedAlchemyMod.PACKET_HANDLER
                    .sendToServer(new IaManualContraptionPage2ButtonMessage(0, x, y, z));
            IaManualContraptionPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        // The button is stored under a fixed key before it is handed to m_142416_, so the shared
        // map holds the button from the latest m_7856_ call.
        guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
        this.m_142416_(imagebutton_purplearrowleft);
    }
}
