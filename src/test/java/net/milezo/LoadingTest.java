/*
 * Checks that the mod's registrations match its compiled code. Block, block-entity, ore feature,
 * menu and message classes are read from the package directories next to the mod class and
 * compared as sets with the class names of the registered objects. The tests also check that each
 * block has its block item and block entity type, that each of the five fluids ties its type,
 * source, flowing form, block and bucket together, and that each menu type has a screen.
 */
package net.milezo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/**
	 * Fluid ids; the flowing form of each is registered as "flowing_" plus the id, and its bucket
	 * as the id plus "_bucket".
	 */
	static final String[] FLUIDS = {"biofluid", "bio_essence", "refined_essence", "sulfuric_acid_fluid", "distilled_water_fluid"};
	static final String[] ORES = {"nickel_ore_block", "lead_ore_block", "silver_ore_block", "borax_block", "sulfur_ore_block", "trona_ore", "hematite_block"};
	/**
	 * Creating a Host also loads the mod, which the static registry reads below depend on.
	 */
	final Host host = new Host();

	static ResourceLocation rl(String path) {
		return new ResourceLocation("milezo", path);
	}

	static <V> List<V> ours(IForgeRegistry<V> registry) {
		// Only keys with the "milezo" namespace are kept, each mapped back to its registered
		// value.
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("milezo")).map(registry::getValue).toList();
	}

	/** Top-level classes of a package of the mod, read from the compiled classes. */
	static Set<String> classes(String pkg) throws Exception {
		// The package path is resolved against the location of the mod's code, so this expects
		// that location to be a directory of class files.
		Path dir = Path.of(IndustrializedAlchemyMod.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(pkg.replace('.', '/'));
		try (Stream<Path> files = Files.list(dir)) {
			// Names with '$' are nested or anonymous classes and are skipped, and the six
			// characters removed are ".class".
			return files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class") && !n.contains("$")).map(n -> pkg + "." + n.substring(0, n.length() - 6)).collect(Collectors.toSet());
		}
	}

	static Set<String> names(Stream<?> objects) {
		return objects.map(o -> o.getClass().getName()).collect(Collectors.toSet());
	}

	@Test
	void everyBlockHasItsBlockItemAndEveryBlockEntityItsType() throws Exception {
		List<Block> blocks = ours(ForgeRegistries.BLOCKS);
		Set<String> blockClasses = names(blocks.stream());
		Set<String> declared = classes("net.milezo.block");
		// Whatever is left is a declared block class that no registered block uses; a registered
		// block whose class lives outside this package is not caught here.
		declared.removeAll(blockClasses);
		assertEquals(Set.of(), declared, "block classes without a registered block");
		for (String ore : ORES)
			assertNotNull(ForgeRegistries.BLOCKS.getValue(rl(ore)), ore);
		Set<String> entityClasses = new HashSet<>();
		for (Block block : blocks) {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
			Item item = ForgeRegistries.ITEMS.getValue(id);
			// A liquid block must have no item under its own id; its item is the bucket checked in
			// the fluid test.
			if (block instanceof LiquidBlock) {
				assertNull(item, id + " is a fluid and has no block item");
				continue;
			}
			BlockItem blockItem = assertInstanceOf(BlockItem.class, item, id.toString());
			assertSame(block, blockItem.m_40614_(), id.toString());
			assertSame(blockItem, block.m_5456_(), id.toString());
			if (block instanceof EntityBlock entityBlock) {
				// A block entity is created from the default state only to read its type; it is
				// never placed in the level.
				BlockEntity be = entityBlock.m_142194_(new BlockPos(0, 64, 0), block.m_49966_());
				BlockEntityType<?> type = be.m_58903_();
				assertSame(type, ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id), id.toString());
				assertTrue(type.m_155262_(block.m_49966_()), id + " type accepts its block");
				entityClasses.add(be.getClass().getName());
			}
		}
		// Every class in the block entity package must come from some registered EntityBlock.
		assertEquals(classes("net.milezo.block.entity"), entityClasses);
		assertEquals(14, ours(ForgeRegistries.BLOCK_ENTITY_TYPES).size());
	}

	@Test
	void eachFluidTiesItsTypeFormsBlockAndBucketAndRendersTranslucent() {
		// Ten fluids are two per fluid id, source and flowing, and five fluid types are one per
		// id.
		assertEquals(10, ours(ForgeRegistries.FLUIDS).size());
		assertEquals(5, ours(ForgeRegistries.FLUID_TYPES.get()).size());
		for (String id : FLUIDS) {
			Fluid source = ForgeRegistries.FLUIDS.getValue(rl(id));
			Fluid flowing = ForgeRegistries.FLUIDS.getValue(rl("flowing_" + id));
			FluidType type = ForgeRegistries.FLUID_TYPES.get().getValue(rl(id));
			LiquidBlock block = assertInstanceOf(LiquidBlock.class, ForgeRegistries.BLOCKS.getValue(rl(id)), id);
			BucketItem bucket = assertInstanceOf(BucketItem.class, ForgeRegistries.ITEMS.getValue(rl(id + "_bucket")), id);
			assertNotNull(type, id);
			assertSame(source, block.getFluid(), id);
			assertSame(source, bucket.getFluid(), id);
			// The same check on each fluid's own default state must give true for the source and
			// false for the flowing form.
			assertTrue(source.m_7444_(source.m_76145_()), id + " source");
			assertFalse(flowing.m_7444_(flowing.m_76145_()), id + " flowing");
			for (Fluid fluid : List.of(source, flowing)) {
				ForgeFlowingFluid forge = assertInstanceOf(ForgeFlowingFluid.class, fluid, id);
				assertSame(type, forge.getFluidType(), id);
				assertSame(source, forge.m_5615_(), id);
				assertSame(flowing, forge.m_5613_(), id);
				assertSame(bucket, forge.m_6859_(), id);
				// Both forms must lead back, through the block state of their default fluid state,
				// to the same liquid block.
				assertSame(block, fluid.m_76145_().m_76188_().m_60734_(), id);
				// The source and the flowing form must both use the render layer that
				// RenderType.m_110466_ returns.
				assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(fluid), id);
			}
		}
	}

	@Test
	void featuresMenusWithScreensAndMessagesAreRegistered() throws Exception {
		// The registered feature ids must be exactly the ORES names, and the next line ties their
		// classes to the ores package.
		assertEquals(Set.of(ORES), ours(ForgeRegistries.FEATURES).stream().map(f -> ForgeRegistries.FEATURES.getKey(f).m_135815_()).collect(Collectors.toSet()));
		assertEquals(classes("net.milezo.world.features.ores"), names(ours(ForgeRegistries.FEATURES).stream()));

		List<MenuType<?>> menus = ours(ForgeRegistries.MENU_TYPES);
		assertEquals(36, menus.size());
		Set<String> menuClasses = new HashSet<>();
		for (MenuType<?> type : menus) {
			assertTrue(MenuScreens.has(type), () -> "no screen for " + ForgeRegistries.MENU_TYPES.getKey(type));
			// Each menu is built with container id 1 and a buffer that holds only a block
			// position, the same buffer shape MenusTest.open sends.
			menuClasses.add(type.create(1, host.player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(1, 2, 3))).getClass().getName());
		}
		assertEquals(classes("net.milezo.world.inventory"), menuClasses);

		List<Class<?>> messages = IndustrializedAlchemyMod.PACKET_HANDLER.messageTypes();
		assertEquals(19, messages.size());
		// Comparing the names as a set with the network package pins both the count of message
		// types and which classes they are.
		assertEquals(classes("net.milezo.network"), messages.stream().map(Class::getName).collect(Collectors.toSet()));
	}
}
