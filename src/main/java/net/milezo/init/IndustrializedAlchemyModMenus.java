/*
 * Declares every menu type the mod offers and queues each for registration with Forge under the
 * milezo namespace. A single deferred register collects the entries. Each entry pairs a registry
 * path with a supplier that wraps a menu class's constructor in a Forge menu type factory. Nothing
 * is built when the class loads: the suppliers run only when the register, attached to a mod event
 * bus, receives the menu type registry event. Only after that can the returned handles be
 * resolved. Each constant is the handle other code uses to reach its registered type.
 */
package net.milezo.init;

import net.milezo.world.inventory.BlenderGUIMenu;
import net.milezo.world.inventory.ERHFGUIMenu;
import net.milezo.world.inventory.ExtrusionMachineGUIMenu;
import net.milezo.world.inventory.FlorenceFlaskGUIMenu;
import net.milezo.world.inventory.FluidTankGuiMenu;
import net.milezo.world.inventory.GlassPipeGuiMenu;
import net.milezo.world.inventory.GlassRetortGuiMenu;
import net.milezo.world.inventory.IaManualBrewingPage1Menu;
import net.milezo.world.inventory.IaManualBrewingPage2Menu;
import net.milezo.world.inventory.IaManualBrewingPage3Menu;
import net.milezo.world.inventory.IaManualBrewingPage4Menu;
import net.milezo.world.inventory.IaManualContraptionPage2Menu;
import net.milezo.world.inventory.IaManualContraptionsPage1Menu;
import net.milezo.world.inventory.IaManualFluidsPage2Menu;
import net.milezo.world.inventory.IaManualFluidsPage3Menu;
import net.milezo.world.inventory.IaManualFluidsPageMenu;
import net.milezo.world.inventory.IaManualGUI1Menu;
import net.milezo.world.inventory.IaManualIndustrialsPage1Menu;
import net.milezo.world.inventory.IaManualIndustrialsPage2Menu;
import net.milezo.world.inventory.IaManualOresPage2Menu;
import net.milezo.world.inventory.IaManualOresPageMenu;
import net.milezo.world.inventory.IaManualOrmusPage1Menu;
import net.milezo.world.inventory.IaManualOrmusPage2Menu;
import net.milezo.world.inventory.IaManualTheStonePage1Menu;
import net.milezo.world.inventory.IaManualTheStonePage2Menu;
import net.milezo.world.inventory.IaManualTransmutationPage1Menu;
import net.milezo.world.inventory.InductionFurnaceGuiMenu;
import net.milezo.world.inventory.IndustrialAcidVatGUIMenu;
import net.milezo.world.inventory.IndustrialGrinderGUIMenu;
import net.milezo.world.inventory.IndustrialPlatePressGUIMenu;
import net.milezo.world.inventory.InfusionFurnaceGUIMenu;
import net.milezo.world.inventory.InustrialCentrifugalGUIMenu;
import net.milezo.world.inventory.IronSieveGUIMenu;
import net.milezo.world.inventory.TemperingFurnaceGUIMenu;
import net.milezo.world.inventory.TransportPipeGuiMenu;
import net.milezo.world.inventory.WasteHeatBoilerGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static constants. They are assigned during class initialisation in declaration order,
 * so REGISTRY exists before any entry is added to it.
 */
public class IndustrializedAlchemyModMenus {
	/**
	 * Every entry added here gets the id milezo:<path>. Paths must be unique within this register
	 * and use only the lowercase characters a resource location allows. Forge rejects a repeated
	 * name when register is called, which would fail class initialisation. The register does
	 * nothing until its register method is given the mod event bus.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "milezo");
	/**
	 * register returns a lazy handle, and calling get on it before the registry event has run
	 * throws, so code that needs the menu type must wait until registration finishes.
	 * IForgeMenuType.create takes a factory of window id, player inventory and packet buffer, so
	 * TransportPipeGuiMenu must offer a constructor with those three parameters. The buffer
	 * carries whatever extra data the server wrote when the menu was opened, and the client builds
	 * its copy of the menu from it.
	 */
	public static final RegistryObject<MenuType<TransportPipeGuiMenu>> TRANSPORT_PIPE_GUI = REGISTRY.register("transport_pipe_gui", () -> IForgeMenuType.create(TransportPipeGuiMenu::new));
	public static final RegistryObject<MenuType<GlassPipeGuiMenu>> GLASS_PIPE_GUI = REGISTRY.register("glass_pipe_gui", () -> IForgeMenuType.create(GlassPipeGuiMenu::new));
	public static final RegistryObject<MenuType<GlassRetortGuiMenu>> GLASS_RETORT_GUI = REGISTRY.register("glass_retort_gui", () -> IForgeMenuType.create(GlassRetortGuiMenu::new));
	public static final RegistryObject<MenuType<FluidTankGuiMenu>> FLUID_TANK_GUI = REGISTRY.register("fluid_tank_gui", () -> IForgeMenuType.create(FluidTankGuiMenu::new));
	public static final RegistryObject<MenuType<FlorenceFlaskGUIMenu>> FLORENCE_FLASK_GUI = REGISTRY.register("florence_flask_gui", () -> IForgeMenuType.create(FlorenceFlaskGUIMenu::new));
	public static final RegistryObject<MenuType<IronSieveGUIMenu>> IRON_SIEVE_GUI = REGISTRY.register("iron_sieve_gui", () -> IForgeMenuType.create(IronSieveGUIMenu::new));
	/**
	 * The id comes from the path string, not the constant name, so this menu is milezo:erhfgui.
	 * Changing the string changes the id and breaks any lookup by the old one.
	 */
	public static final RegistryObject<MenuType<ERHFGUIMenu>> ERHFGUI = REGISTRY.register("erhfgui", () -> IForgeMenuType.create(ERHFGUIMenu::new));
	public static final RegistryObject<MenuType<InfusionFurnaceGUIMenu>> INFUSION_FURNACE_GUI = REGISTRY.register("infusion_furnace_gui", () -> IForgeMenuType.create(InfusionFurnaceGUIMenu::new));
	public static final RegistryObject<MenuType<WasteHeatBoilerGUIMenu>> WASTE_HEAT_BOILER_GUI = REGISTRY.register("waste_heat_boiler_gui", () -> IForgeMenuType.create(WasteHeatBoilerGUIMenu::new));
	public static final RegistryObject<MenuType<TemperingFurnaceGUIMenu>> TEMPERING_FURNACE_GUI = REGISTRY.register("tempering_furnace_gui", () -> IForgeMenuType.create(TemperingFurnaceGUIMenu::new));
	public static final RegistryObject<MenuType<InductionFurnaceGuiMenu>> INDUCTION_FURNACE_GUI = REGISTRY.register("induction_furnace_gui", () -> IForgeMenuType.create(InductionFurnaceGuiMenu::new));
	public static final RegistryObject<MenuType<ExtrusionMachineGUIMenu>> EXTRUSION_MACHINE_GUI = REGISTRY.register("extrusion_machine_gui", () -> IForgeMenuType.create(ExtrusionMachineGUIMenu::new));
	public static final RegistryObject<MenuType<IndustrialPlatePressGUIMenu>> INDUSTRIAL_PLATE_PRESS_GUI = REGISTRY.register("industrial_plate_press_gui", () -> IForgeMenuType.create(IndustrialPlatePressGUIMenu::new));
	public static final RegistryObject<MenuType<IndustrialAcidVatGUIMenu>> INDUSTRIAL_ACID_VAT_GUI = REGISTRY.register("industrial_acid_vat_gui", () -> IForgeMenuType.create(IndustrialAcidVatGUIMenu::new));
	public static final RegistryObject<MenuType<BlenderGUIMenu>> BLENDER_GUI = REGISTRY.register("blender_gui", () -> IForgeMenuType.create(BlenderGUIMenu::new));
	/**
	 * As with every entry, the path string alone fixes the id, here
	 * milezo:inustrial_centrifugal_gui. Renaming the constant is harmless, but renaming the path
	 * changes the registered id.
	 */
	public static final RegistryObject<MenuType<InustrialCentrifugalGUIMenu>> INUSTRIAL_CENTRIFUGAL_GUI = REGISTRY.register("inustrial_centrifugal_gui", () -> IForgeMenuType.create(InustrialCentrifugalGUIMenu::new));
	public static final RegistryObject<MenuType<IndustrialGrinderGUIMenu>> INDUSTRIAL_GRINDER_GUI = REGISTRY.register("industrial_grinder_gui", () -> IForgeMenuType.create(IndustrialGrinderGUIMenu::new));
	/**
	 * From here the entries cover the manual's pages. Each page is a separate menu type built the
	 * same way as the machine menus, with its own constructor reference and id.
	 */
	public static final RegistryObject<MenuType<IaManualGUI1Menu>> IA_MANUAL_GUI_1 = REGISTRY.register("ia_manual_gui_1", () -> IForgeMenuType.create(IaManualGUI1Menu::new));
	public static final RegistryObject<MenuType<IaManualOresPageMenu>> IA_MANUAL_ORES_PAGE = REGISTRY.register("ia_manual_ores_page", () -> IForgeMenuType.create(IaManualOresPageMenu::new));
	public static final RegistryObject<MenuType<IaManualOresPage2Menu>> IA_MANUAL_ORES_PAGE_2 = REGISTRY.register("ia_manual_ores_page_2", () -> IForgeMenuType.create(IaManualOresPage2Menu::new));
	public static final RegistryObject<MenuType<IaManualFluidsPageMenu>> IA_MANUAL_FLUIDS_PAGE = REGISTRY.register("ia_manual_fluids_page", () -> IForgeMenuType.create(IaManualFluidsPageMenu::new));
	public static final RegistryObject<MenuType<IaManualFluidsPage2Menu>> IA_MANUAL_FLUIDS_PAGE_2 = REGISTRY.register("ia_manual_fluids_page_2", () -> IForgeMenuType.create(IaManualFluidsPage2Menu::new));
	public static final RegistryObject<MenuType<IaManualContraptionsPage1Menu>> IA_MANUAL_CONTRAPTIONS_PAGE_1 = REGISTRY.register("ia_manual_contraptions_page_1", () -> IForgeMenuType.create(IaManualContraptionsPage1Menu::new));
	public static final RegistryObject<MenuType<IaManualIndustrialsPage1Menu>> IA_MANUAL_INDUSTRIALS_PAGE_1 = REGISTRY.register("ia_manual_industrials_page_1", () -> IForgeMenuType.create(IaManualIndustrialsPage1Menu::new));
	public static final RegistryObject<MenuType<IaManualIndustrialsPage2Menu>> IA_MANUAL_INDUSTRIALS_PAGE_2 = REGISTRY.register("ia_manual_industrials_page_2", () -> IForgeMenuType.create(IaManualIndustrialsPage2Menu::new));
	/**
	 * The brewing pages take four consecutive ids, page_1 to page_4, each bound to its own menu
	 * class.
	 */
	public static final RegistryObject<MenuType<IaManualBrewingPage1Menu>> IA_MANUAL_BREWING_PAGE_1 = REGISTRY.register("ia_manual_brewing_page_1", () -> IForgeMenuType.create(IaManualBrewingPage1Menu::new));
	public static final RegistryObject<MenuType<IaManualBrewingPage2Menu>> IA_MANUAL_BREWING_PAGE_2 = REGISTRY.register("ia_manual_brewing_page_2", () -> IForgeMenuType.create(IaManualBrewingPage2Menu::new));
	public static final RegistryObject<MenuType<IaManualBrewingPage3Menu>> IA_MANUAL_BREWING_PAGE_3 = REGISTRY.register("ia_manual_brewing_page_3", () -> IForgeMenuType.create(IaManualBrewingPage3Menu::new));
	public static final RegistryObject<MenuType<IaManualBrewingPage4Menu>> IA_MANUAL_BREWING_PAGE_4 = REGISTRY.register("ia_manual_brewing_page_4", () -> IForgeMenuType.create(IaManualBrewingPage4Menu::new));
	public static final RegistryObject<MenuType<IaManualTransmutationPage1Menu>> IA_MANUAL_TRANSMUTATION_PAGE_1 = REGISTRY.register("ia_manual_transmutation_page_1", () -> IForgeMenuType.create(IaManualTransmutationPage1Menu::new));
	public static final RegistryObject<MenuType<IaManualTheStonePage1Menu>> IA_MANUAL_THE_STONE_PAGE_1 = REGISTRY.register("ia_manual_the_stone_page_1", () -> IForgeMenuType.create(IaManualTheStonePage1Menu::new));
	public static final RegistryObject<MenuType<IaManualTheStonePage2Menu>> IA_MANUAL_THE_STONE_PAGE_2 = REGISTRY.register("ia_manual_the_stone_page_2", () -> IForgeMenuType.create(IaManualTheStonePage2Menu::new));
	public static final RegistryObject<MenuType<IaManualOrmusPage1Menu>> IA_MANUAL_ORMUS_PAGE_1 = REGISTRY.register("ia_manual_ormus_page_1", () -> IForgeMenuType.create(IaManualOrmusPage1Menu::new));
	public static final RegistryObject<MenuType<IaManualOrmusPage2Menu>> IA_MANUAL_ORMUS_PAGE_2 = REGISTRY.register("ia_manual_ormus_page_2", () -> IForgeMenuType.create(IaManualOrmusPage2Menu::new));
	/**
	 * Placement in the class does not affect ids. This second contraptions page is declared after
	 * the ormus pages, and its id is still fixed by its path alone; order here only decides the
	 * order entries are queued.
	 */
	public static final RegistryObject<MenuType<IaManualContraptionPage2Menu>> IA_MANUAL_CONTRAPTION_PAGE_2 = REGISTRY.register("ia_manual_contraption_page_2", () -> IForgeMenuType.create(IaManualContraptionPage2Menu::new));
	/**
	 * A new menu type is added by declaring another constant in this same form, with a path no
	 * other entry uses and a menu class whose constructor matches the factory shape.
	 */
	public static final RegistryObject<MenuType<IaManualFluidsPage3Menu>> IA_MANUAL_FLUIDS_PAGE_3 = REGISTRY.register("ia_manual_fluids_page_3", () -> IForgeMenuType.create(IaManualFluidsPage3Menu::new));
}
