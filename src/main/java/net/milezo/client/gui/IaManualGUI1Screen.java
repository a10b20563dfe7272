/*
 * Shows the manual's contents page: two book halves, three title labels and eight text buttons,
 * one per topic. Each button's handler sends IaManualGUI1ButtonMessage to the server with its id
 * and the x, y, z position copied from IaManualGUI1Menu. Ids run from 0 to 7 in the order the
 * buttons are created. The handler then runs IaManualGUI1ButtonMessage.handleButtonAction locally
 * with the same values. Buttons are recorded in the static guistate map shared with
 * IaManualGUI1Menu before being added to the screen.
 */
package net.milezo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.network.IaManualGUI1ButtonMessage;
import net.milezo.world.inventory.IaManualGUI1Menu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IaManualGUI1Screen extends AbstractContainerScreen<IaManualGUI1Menu> {
	/**
	 * This map is shared with IaManualGUI1Menu.guistate; keys written here are "button:" followed
	 * by the field name.
	 */
	private static final HashMap<String, Object> guistate = IaManualGUI1Menu.guistate;
	private final Level world;
	private final int x;
	private final int y;
	private final int z;
	private final Player entity;
	Button button_ores;
	Button button_fluids;
	Button button_contraptions;
	Button button_industrials;
	Button button_brewing;
	Button button_transmutation;
	Button button_the_stone;
	Button button_ormus;

	public IaManualGUI1Screen(IaManualGUI1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values are copied once at construction. The button handlers capture x, y, z and
		// entity, so a click always reports the position the menu was created with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The zero sizes flow into the first m_93133_ call in m_7286_. The layout instead relies
		// on fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("milezo:textures/screens/ia_manual_gui_1.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// These are the same two overlapping 256x256 book halves as on the fluids page, at x
		// offsets -90 and -153 with their top at -94. The second draw lies on top where they
		// overlap.
		this.m_93133_(ms, this.f_97735_ - 90, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("milezo:textures/screens/iamanualbooktexture.png"));
		this.m_93133_(ms, this.f_97735_ - 153, this.f_97736_ - 94, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps key 256 from reaching super; all other keys go to the default
			// handler.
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
        // The title label_milezo_guidebook sits at the top left (-117,-76), and label_guidebook is
        // on the same row at x 53. The third label is placed lower right at (44,59).
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_gui_1.label_milezo_guidebook"),
                -117.0F, -76.0F, -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_gui_1.label_guidebook"), 53.0F, -76.0F,
                -12829636);
        this.f_96547_.m_92889_(poseStack,
                Component.m_237115_("gui.milezo.ia_manual_gui_1.label_by_alexsample"), 44.0F, 59.0F,
                -12829636);
    }

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Left-column buttons share x -108 and a height of 20, with rows 18 apart (-49, -31, -13,
		// 5, 23, 41). Widths are set per label, from 46 for ores up to 93 for transmutation.
		button_ores = Button.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_ores"), e -> {
			// Id 0 is sent to the server first, then the local handler runs. Each later button
			// repeats this with the next id, so creation order and the ids handleButtonAction
			// expects must stay in step.
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(0, x, y, z));
			IaManualGUI1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 108, this.f_97736_ - 49, 46, 20).m_253136_();
		guistate.put("button:button_ores", button_ores);
		this.m_142416_(button_ores);
		button_fluids = Button.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_fluids"), e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(1, x, y, z));
			IaManualGUI1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 108, this.f_97736_ - 31, 56, 20).m_253136_();
		guistate.put("button:button_fluids", button_fluids);
		this.m_142416_(button_fluids);
		button_contraptions = Button.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_contraptions"),
				e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(2, x, y, z));
					IaManualGUI1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).m_252987_(this.f_97735_ - 108, this.f_97736_ - 13, 88, 20).m_253136_();
		guistate.put("button:button_contraptions", button_contraptions);
		this.m_142416_(button_contraptions);
		button_industrials = Button
				.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_industrials"), e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(3, x, y, z));
					IaManualGUI1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).m_252987_(this.f_97735_ - 108, this.f_97736_ + 5, 82, 20).m_253136_();
		guistate.put("button:button_industrials", button_industrials);
		this.m_142416_(button_industrials);
		button_brewing = Button.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_brewing"), e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(4, x, y, z));
			IaManualGUI1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 108, this.f_97736_ + 23, 61, 20).m_253136_();
		guistate.put("button:button_brewing", button_brewing);
		this.m_142416_(button_brewing);
		button_transmutation = Button
				.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_transmutation"), e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(5, x, y, z));
					IaManualGUI1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}).m_252987_(this.f_97735_ - 108, this.f_97736_ + 41, 93, 20).m_253136_();
		guistate.put("button:button_transmutation", button_transmutation);
		this.m_142416_(button_transmutation);
		button_the_stone = Button
				.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_the_stone"), e -> {
					IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(6, x, y, z));
					IaManualGUI1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}).m_252987_(this.f_97735_ + 35, this.f_97736_ - 49, 72, 20).m_253136_();
		guistate.put("button:button_the_stone", button_the_stone);
		this.m_142416_(button_the_stone);
		button_ormus = Button.m_253074_(Component.m_237115_("gui.milezo.ia_manual_gui_1.button_ormus"), e -> {
			IndustrializedAlchemyMod.PACKET_HANDLER.sendToServer(new IaManualGUI1ButtonMessage(7, x, y, z));
			IaManualGUI1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 35, this.f_97736_ - 31, 51, 20).m_253136_();
		// This is the last registration. Each put is keyed by the field name, so a rebuild
		// replaces the eight entries instead of adding more.
		guistate.put("button:button_ormus", button_ormus);
		this.m_142416_(button_ormus);
	}
}
