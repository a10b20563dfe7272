/*
 * Builds a slotless container screen that draws two overlapping 256 by 256 images under a heading
 * and two columns of translated labels. The constructor copies the block position and the player
 * from the menu. Those values are read only by the two arrow buttons built in m_7856_. The left
 * arrow sends button id 0 and the right arrow sends id 1, each first to the server and then to the
 * same handler on the client. Both buttons are stored in a static map shared with the menu class.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualContraptionsPage1ButtonMessage;
import net.milezo.world.inventory.IaManualContraptionsPage1Menu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualContraptionsPage1Screen extends AbstractContainerScreen<IaManualContraptionsPage1Menu> {
    /**
     * This map is static and owned by IaManualContraptionsPage1Menu, so it outlives any one
     * screen, and both button keys are overwritten each time m_7856_ runs.
     */
    private final static HashMap<String, Object> guistate = IaManualContraptionsPage1Menu.guistate;
    private final Level world;
    /**
     * These are copied once in the constructor and sent unchanged in every button message, so a
     * press always refers to the position the menu was opened with.
     */
    private final int x, y, z;
    /**
     * This player is passed to handleButtonAction for the client-side half of each press.
     */
    private final Player entity;
    ImageButton imagebutton_purplearrowleft;
    ImageButton imagebutton_purplearrowright;

    public IaManualContraptionsPage1Screen(IaManualContraptionsPage1Menu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Both are zero, so the first texture call in m_7286_ is given zero width and height. The
        // visible page comes from the two book images drawn after it.
        this.f_97726_ = 0;
        this.f_97727_ = 0;
    }

    private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_contraptions_page_1.png");

    @Override
    public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // The calls run in order: m_7333_ first, beneath everything else; super next, which calls
        // m_7286_ and m_7027_; and m_7025_ last, painted above the page.
        this.m_7333_(ms);
        super.m_86412_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Slot 0 is reassigned before each of the three draws, and each m_93133_ uses the image
        // held at that moment, so every draw has to stay below its own m_157456_ call.
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
                this.f_97727_);
        RenderSystem.m_157456_(0,
                new ResourceLocation("milezo:textures/screens/iamanualbooktextureflippedh.png"));
        // Relative to f_97735_ and f_97736_, this image covers x -90 to 166, and the next covers
        // -153 to 103; together they span 319 pixels, with 193 of them shared.
        this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
        RenderSystem.m_157456_(0,
                new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
        // This image starts 63 left of the previous one, at the same height, and overlaps it.
        // Swapping the two calls changes which one is painted last where they overlap.
        this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 is handled here by calling m_6915_ on the client player and returning true,
        // so super.m_7933_ never sees it; all other keys go to super.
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
        // The heading sits at (-90, -76), 27 pixels right of the column edge and 18 above the
        // first left row at -58. Rows step down by 9 in the same colour value, and the left
        // column's jump from -13 to 5 leaves one blank row before the second section.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_contraptions"), -90, -76, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_iron_sieve"), -117, -58, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_right_click_with_sand"), -117, -49, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_then_right_click_with"), -117, -40, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_empty_hand_to_sieve"), -117, -31, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_produces_dirt_silica"), -117, -22, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_dust"), -117, -13, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_fluid_press"), -117, 5, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_right_click_with_block"), -117, 14, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_of_apples_beetroot_carrot"), -117, 23, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_carrot_or_melon"), -117, 32, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_place_then_drop"), -117, 41, -12829636);
        // The right column starts at -67, a row higher than the left column. Its only 18-pixel
        // jump is -31 to -13, after which rows run unbroken from -13 to 41.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_anvil_onto_the_block"), 17, -67, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_to_produce_biofluid"), 17, -58, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_right_click_with_bucket"), 17, -49, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_bucket_to_extract_or"), 17, -40, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_use_pipe_and_tank"), 17, -31, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_extrusion_machine"), 17, -13, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_give_redstone_signal"), 17, -4, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_and_makes_copper_wire"), 17, 5, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_from_ingots_and_blaze"), 17, 14, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_from_magma_cubes"), 17, 23, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_solar_cell_from_silicon"), 17, 32, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.milezo.ia_manual_contraptions_page_1.label_silicon"), 17, 41, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // This is a 64 by 64 button at 144 left of f_97735_ and 32 below f_97736_, drawn from a 64
        // by 128 sheet whose second frame sits 64 pixels down.
        imagebutton_purplearrowleft = new ImageButton(this.f_97735_ + -144, this.f_97736_ + 32, 64, 64, 0, 0, 64,
                new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowleft.png"),
                64, 128, e -> {
            // The message is sent to the server before the local handler runs, and both use id 0
            // and the same stored position.
            IndustrializedAlchemyMod.PACKET_HANDLER
                    .sendToServer(new IaManualContraptionsPage1ButtonMessage(0, x, y, z));
            IaManualContraptionsPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        // The button is put into the shared map before m_142416_ receives it, and the right arrow
        // below follows the same order.
        guistate.put("button:imagebutton_purplearrowleft", imagebutton_purplearrowleft);
        this.m_142416_(imagebutton_purplearrowleft);
        // The right arrow is placed 80 right of f_97735_ and 41 below f_97736_, which is 224
        // pixels right of the left arrow and 9 lower; it uses the same 64 by 128 sheet layout.
        imagebutton_purplearrowright = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 41, 64, 64, 0, 0, 64,
                new ResourceLocation("milezo:textures/screens/atlas/imagebutton_purplearrowright.png"),
                64, 128, e -> {
            // This button sends id 1, the only value that tells the two arrows apart in the
            // message and in the local handler call.
            IndustrializedAlchemyMod.PACKET_HANDLER
                    .sendToServer(new IaManualContraptionsPage1ButtonMessage(1, x, y, z));
            IaManualContraptionsPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
        });
        // This key differs from the left arrow's, so both buttons are kept side by side in the
        // shared map.
        guistate.put("button:imagebutton_purplearrowright", imagebutton_purplearrowright);
        this.m_142416_(imagebutton_purplearrowright);
    }
}
