/*
 * Opens menus through Forge's NetworkHooks on a Host and checks what the client shows against the
 * menu the server player holds. Screens are opened by right-clicking blocks and directly for every
 * registered mod menu type. The screens are rendered into the test PoseStack, which records the
 * textures blitted and the texts drawn, to see which screens follow block entity data. open and
 * shown are shared with GuidebookTest; shown reads the current screen, so it belongs right after
 * an open.
 */
package net.milezo;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import io.netty.buffer.Unpooled;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import net.milezo.client.gui.GlassRetortGuiScreen;
import net.milezo.client.gui.IndustrialPlatePressGUIScreen;
import net.milezo.client.gui.InustrialCentrifugalGUIScreen;
import net.milezo.client.gui.WasteHeatBoilerGUIScreen;
import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.init.IndustrializedAlchemyModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class MenusTest {
	/**
	 * One client instance is held statically and used by every test here and in GuidebookTest.
	 */
	static final Minecraft MC = Minecraft.m_91087_();

	static Screen open(Host host, MenuType<?> type, BlockPos pos) {
		NetworkHooks.openScreen(host.player, new SimpleMenuProvider(
				(id, inv, p) -> type.create(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237113_("Test")), pos);
		return MC.f_91080_;
	}

	static BlockPos posOf(AbstractContainerMenu menu) throws ReflectiveOperationException {
		Class<?> c = menu.getClass();
		// Reads public int fields x, y and z by reflection; a menu class without them throws, and
		// the exception leaves the calling test.
		return new BlockPos(c.getField("x").getInt(menu), c.getField("y").getInt(menu), c.getField("z").getInt(menu));
	}

	/** The client menu shown, checked against the server menu: same type, id and position. */
	static AbstractContainerMenu shown(Host host, MenuType<?> type, BlockPos pos) throws ReflectiveOperationException {
		AbstractContainerMenu client = assertInstanceOf(AbstractContainerScreen.class, MC.f_91080_).m_6262_();
		AbstractContainerMenu server = host.player.f_36096_;
		assertNotNull(server);
		// Client and server must be different objects but agree on the menu type id, the container
		// id and the position.
		assertNotSame(client, server);
		assertSame(client, MC.f_91074_.f_36096_);
		ResourceLocation id = ForgeRegistries.MENU_TYPES.getKey(type);
		assertEquals(id, ForgeRegistries.MENU_TYPES.getKey(client.m_6772_()), "client menu");
		assertEquals(id, ForgeRegistries.MENU_TYPES.getKey(server.m_6772_()), "server menu");
		assertEquals(server.f_38840_, client.f_38840_);
		assertEquals(pos, posOf(client));
		assertEquals(pos, posOf(server));
		return client;
	}

	@Test
	void rightClickOpensTheBlockScreen() throws ReflectiveOperationException {
		Map<RegistryObject<Block>, Class<?>> screens = new LinkedHashMap<>();
		screens.put(IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER, WasteHeatBoilerGUIScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER_ON, WasteHeatBoilerGUIScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF, IndustrialPlatePressGUIScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_ON, IndustrialPlatePressGUIScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.INDUSTRIAL_CENTRIFUGAL_SEPARATOR, InustrialCentrifugalGUIScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.GR_WHITE, GlassRetortGuiScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.GR_BIO_ASH, GlassRetortGuiScreen.class);
		screens.put(IndustrializedAlchemyModBlocks.GR_BIO_ESSENCE, GlassRetortGuiScreen.class);
		BlockPos pos = new BlockPos(5, 70, -9);
		for (Map.Entry<RegistryObject<Block>, Class<?>> e : screens.entrySet()) {
			String block = e.getKey().getId().toString();
			Host host = new Host();
			// The screen is reset before each block, so a screen left open by the previous block
			// cannot pass the instanceof check.
			MC.m_91152_(null);
			// A new Host for each block keeps each one's world free of the blocks placed before.
			host.place(pos, e.getKey().get(), Direction.NORTH);
			host.use(pos);
			assertInstanceOf(e.getValue(), MC.f_91080_, block);
			AbstractContainerMenu menu = ((AbstractContainerScreen<?>) MC.f_91080_).m_6262_();
			shown(host, menu.m_6772_(), pos);
		}
	}

	@Test
	void everyMenuOpensRendersResolvedAndClosesOnEscape() throws ReflectiveOperationException {
		Host host = new Host();
		// none has no block; idle and done each hold a GR_BIO_ESSENCE block entity, with
		// "progress" and "energy" at 0 and 100 respectively.
		BlockPos none = new BlockPos(0, 64, 0), idle = new BlockPos(4, 64, 0), done = new BlockPos(8, 64, 0);
		for (BlockPos pos : List.of(idle, done)) {
			host.level.m_7731_(pos, IndustrializedAlchemyModBlocks.GR_BIO_ESSENCE.get().m_49966_(), 3);
			CompoundTag data = host.level.m_7702_(pos).getPersistentData();
			// Comparing references works because the loop iterates the same BlockPos objects the
			// fields point to.
			double value = pos == done ? 100 : 0;
			data.m_128347_("progress", value);
			data.m_128347_("energy", value);
		}
		Set<String> readProgress = new TreeSet<>();
		int types = 0;
		for (MenuType<?> type : ForgeRegistries.MENU_TYPES.getValues()) {
			String id = ForgeRegistries.MENU_TYPES.getKey(type).toString();
			if (!id.startsWith("milezo:"))
				continue;
			types++;
			Map<BlockPos, List<ResourceLocation>> blits = new LinkedHashMap<>();
			for (BlockPos pos : List.of(none, idle, done)) {
				Screen screen = open(host, type, pos);
				assertNotNull(screen, id);
				shown(host, type, pos);
				PoseStack pose = new PoseStack();
				// Renders with the mouse at (0,0) and a partial tick of 0, and must draw at least
				// one texture.
				assertDoesNotThrow(() -> screen.m_86412_(pose, 0, 0, 0), id);
				assertFalse(pose.blits().isEmpty(), id);
				for (String text : pose.texts())
					assertTrue(!text.isBlank() && !text.startsWith("gui.milezo."), id + " draws '" + text + "'");
				blits.put(pos, pose.blits());
				// 256 is GLFW's escape key; it must close the screen and clear both the client's
				// and the server player's menus.
				assertTrue(screen.m_7933_(256, 0, 0), id);
				assertNull(MC.f_91080_, id);
				assertNull(MC.f_91074_.f_36096_, id);
				assertNull(host.player.f_36096_, id);
			}
			// Data at 0 must draw the same textures as no block entity at all.
			assertEquals(blits.get(idle), blits.get(none), id + ": no block entity draws the plain stage");
			// Screens whose textures change at 100 are the ones that read the data; their names go
			// into readProgress without the "milezo:" prefix.
			if (!blits.get(done).equals(blits.get(idle)))
				readProgress.add(id.substring(7));
		}
		// All 36 mod menu types must be visited, the same count LoadingTest pins.
		assertEquals(36, types);
		assertEquals(new TreeSet<>(List.of("blender_gui", "erhfgui", "extrusion_machine_gui", "florence_flask_gui", "glass_retort_gui", "induction_furnace_gui",
				"industrial_acid_vat_gui", "industrial_grinder_gui", "infusion_furnace_gui", "inustrial_centrifugal_gui", "tempering_furnace_gui",
				"waste_heat_boiler_gui")), readProgress);
	}

	@Test
	void indicatorsLightUpToTheLevelReachedAndNoFurther() {
		Host host = new Host();
		BlockPos pos = new BlockPos(0, 64, 0);
		host.level.m_7731_(pos, IndustrializedAlchemyModBlocks.GR_BIO_ESSENCE.get().m_49966_(), 3);
		CompoundTag data = host.level.m_7702_(pos).getPersistentData();
		// Both values sit on one block entity, so the grinder reads "energy" and the retort reads
		// "progress" from the same data.
		data.m_128347_("energy", 80);
		data.m_128347_("progress", 60);
		PoseStack grinder = new PoseStack();
		open(host, IndustrializedAlchemyModMenus.INDUSTRIAL_GRINDER_GUI.get(), pos).m_86412_(grinder, 0, 0, 0);
		// With cell thresholds every 12.5 up to 100, as in MachinesTest, an energy of 80 reaches
		// 12.5 through 75, which is six cells, and not 87.5.
		assertEquals(6, Collections.frequency(grinder.blits(), new ResourceLocation("milezo:textures/screens/energyredhalf1.png")), "grinder cells at 80");
		PoseStack retort = new PoseStack();
		open(host, IndustrializedAlchemyModMenus.GLASS_RETORT_GUI.get(), pos).m_86412_(retort, 0, 0, 0);
		List<String> heat = retort.blits().stream().map(ResourceLocation::m_135815_).filter(t -> t.startsWith("textures/screens/heat")).toList();
		// A progress of 60 must draw heatoff, then heat1 and heat2, in that order and nothing else
		// from the heat textures.
		assertEquals(List.of("textures/screens/heatoff.png", "textures/screens/heat1.png", "textures/screens/heat2.png"), heat, "retort heat at 60");
	}
}
