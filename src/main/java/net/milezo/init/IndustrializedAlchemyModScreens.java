/*
 * Client-side setup that pairs each menu type held in IndustrializedAlchemyModMenus with the
 * constructor of a screen class from net.milezo.client.gui, covering the machines, pipes, tanks,
 * flasks and every page of the in-game manual. Forge finds the class through its subscriber
 * annotation and calls clientLoad once during client setup. That method queues a single task, and
 * the task makes one MenuScreens.m_96206_ call per pair. Nothing is stored in this class; each
 * pairing lives only in those calls, so a menu type with no line here has no screen constructor
 * supplied by this code.
 */
package net.milezo.init;

import net.milezo.client.gui.BlenderGUIScreen;
import net.milezo.client.gui.ERHFGUIScreen;
import net.milezo.client.gui.ExtrusionMachineGUIScreen;
import net.milezo.client.gui.FlorenceFlaskGUIScreen;
import net.milezo.client.gui.FluidTankGuiScreen;
import net.milezo.client.gui.GlassPipeGuiScreen;
import net.milezo.client.gui.GlassRetortGuiScreen;
import net.milezo.client.gui.IaManualBrewingPage1Screen;
import net.milezo.client.gui.IaManualBrewingPage2Screen;
import net.milezo.client.gui.IaManualBrewingPage3Screen;
import net.milezo.client.gui.IaManualBrewingPage4Screen;
import net.milezo.client.gui.IaManualContraptionPage2Screen;
import net.milezo.client.gui.IaManualContraptionsPage1Screen;
import net.milezo.client.gui.IaManualFluidsPage2Screen;
import net.milezo.client.gui.IaManualFluidsPage3Screen;
import net.milezo.client.gui.IaManualFluidsPageScreen;
import net.milezo.client.gui.IaManualGUI1Screen;
import net.milezo.client.gui.IaManualIndustrialsPage1Screen;
import net.milezo.client.gui.IaManualIndustrialsPage2Screen;
import net.milezo.client.gui.IaManualOresPage2Screen;
import net.milezo.client.gui.IaManualOresPageScreen;
import net.milezo.client.gui.IaManualOrmusPage1Screen;
import net.milezo.client.gui.IaManualOrmusPage2Screen;
import net.milezo.client.gui.IaManualTheStonePage1Screen;
import net.milezo.client.gui.IaManualTheStonePage2Screen;
import net.milezo.client.gui.IaManualTransmutationPage1Screen;
import net.milezo.client.gui.InductionFurnaceGuiScreen;
import net.milezo.client.gui.IndustrialAcidVatGUIScreen;
import net.milezo.client.gui.IndustrialGrinderGUIScreen;
import net.milezo.client.gui.IndustrialPlatePressGUIScreen;
import net.milezo.client.gui.InfusionFurnaceGUIScreen;
import net.milezo.client.gui.InustrialCentrifugalGUIScreen;
import net.milezo.client.gui.IronSieveGUIScreen;
import net.milezo.client.gui.TemperingFurnaceGUIScreen;
import net.milezo.client.gui.TransportPipeGuiScreen;
import net.milezo.client.gui.WasteHeatBoilerGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Because of the MOD bus setting, Forge attaches this class to the mod-lifecycle bus, which
 * carries FMLClientSetupEvent. Because of Dist.CLIENT, that only happens on a physical client, so
 * a dedicated server never loads the screen classes imported above.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IndustrializedAlchemyModScreens {
    /**
     * Annotation-based subscribers are registered as a class rather than as an instance, so the
     * handler must stay static or Forge will not call it.
     */
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // FMLClientSetupEvent may run on a worker thread alongside other mods' setup. enqueueWork
        // defers the lambda so it runs later on the main thread. The calls to m_96206_ stay inside
        // the lambda so that they run on that thread and not in parallel with other mods.
        event.enqueueWork(() -> {
            // Each get() reads a menu type that IndustrializedAlchemyModMenus must already have
            // registered. Client setup fires after registration, so the entries are present by
            // now. Each line passes the menu type together with a constructor reference of the
            // matching screen class; for example, TRANSPORT_PIPE_GUI goes with
            // TransportPipeGuiScreen::new.
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.TRANSPORT_PIPE_GUI.get(), TransportPipeGuiScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.GLASS_PIPE_GUI.get(), GlassPipeGuiScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.GLASS_RETORT_GUI.get(), GlassRetortGuiScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.FLUID_TANK_GUI.get(), FluidTankGuiScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.FLORENCE_FLASK_GUI.get(), FlorenceFlaskGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IRON_SIEVE_GUI.get(), IronSieveGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.ERHFGUI.get(), ERHFGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.INFUSION_FURNACE_GUI.get(), InfusionFurnaceGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.WASTE_HEAT_BOILER_GUI.get(), WasteHeatBoilerGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.TEMPERING_FURNACE_GUI.get(), TemperingFurnaceGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.INDUCTION_FURNACE_GUI.get(), InductionFurnaceGuiScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.EXTRUSION_MACHINE_GUI.get(), ExtrusionMachineGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.INDUSTRIAL_PLATE_PRESS_GUI.get(), IndustrialPlatePressGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.INDUSTRIAL_ACID_VAT_GUI.get(), IndustrialAcidVatGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.BLENDER_GUI.get(), BlenderGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.INUSTRIAL_CENTRIFUGAL_GUI.get(), InustrialCentrifugalGUIScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.INDUSTRIAL_GRINDER_GUI.get(), IndustrialGrinderGUIScreen::new);
            // Each page of the manual has its own menu type and its own screen class. Adding a
            // page therefore takes a new entry in IndustrializedAlchemyModMenus plus a line in
            // this block.
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_GUI_1.get(), IaManualGUI1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_ORES_PAGE.get(), IaManualOresPageScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_ORES_PAGE_2.get(), IaManualOresPage2Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_FLUIDS_PAGE.get(), IaManualFluidsPageScreen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_FLUIDS_PAGE_2.get(), IaManualFluidsPage2Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_CONTRAPTIONS_PAGE_1.get(), IaManualContraptionsPage1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_INDUSTRIALS_PAGE_1.get(), IaManualIndustrialsPage1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_INDUSTRIALS_PAGE_2.get(), IaManualIndustrialsPage2Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_BREWING_PAGE_1.get(), IaManualBrewingPage1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_BREWING_PAGE_2.get(), IaManualBrewingPage2Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_BREWING_PAGE_3.get(), IaManualBrewingPage3Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_BREWING_PAGE_4.get(), IaManualBrewingPage4Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_TRANSMUTATION_PAGE_1.get(), IaManualTransmutationPage1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_THE_STONE_PAGE_1.get(), IaManualTheStonePage1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_THE_STONE_PAGE_2.get(), IaManualTheStonePage2Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_ORMUS_PAGE_1.get(), IaManualOrmusPage1Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_ORMUS_PAGE_2.get(), IaManualOrmusPage2Screen::new);
            // These last two pages come after the ORMUS pages rather than next to the other
            // contraption and fluids pages. Each call names its own menu type, so the position of
            // a line does not affect which menu type it passes.
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_CONTRAPTION_PAGE_2.get(), IaManualContraptionPage2Screen::new);
            MenuScreens.m_96206_(IndustrializedAlchemyModMenus.IA_MANUAL_FLUIDS_PAGE_3.get(), IaManualFluidsPage3Screen::new);
        });
    }
}
