/*
 * Checks each machine block in the milezo namespace: facing on placement and under rotation and
 * mirroring, block entity type and slot count, comparator output, item spilling, loot drops,
 * harvest tools, save and load, and tooltip lines. Blocks and items are looked up by id in the
 * Forge registries through small helpers. Tests that must not see leftovers from an earlier id
 * build a fresh Host per id. The others reuse the host field, placing each machine over the
 * previous one at POS.
 */
package net.milezo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/** The 14 machine blocks, all with FACING and a block entity. */
	static final List<String> MACHINES = List.of("fluid_p_ress", "fp_apples", "fp_beetroot", "fp_watermelon", "fp_bio_full", "gr_white", "gr_bio_ash", "gr_bio_essence",
			"industrial_centrifugal_separator", "industrial_plate_press_off", "industrial_plate_press_on", "waste_heat_boiler", "waste_heat_boiler_on", "water_bath_empty");
	/** Clockwise, so turning by n quarter turns moves n places. */
	static final Direction[] AROUND = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
	/**
	 * Every block in these tests goes at this one position, so placing at POS replaces whatever
	 * was there.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * JUnit Jupiter builds a new test instance per test method by default, so this host is fresh
	 * for each test but shared by all loop iterations within it.
	 */
	final Host host = new Host();

	/**
	 * Looks the block up by id in the milezo namespace; each assertion message carries the id to
	 * show which machine failed.
	 */
	static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("milezo", id));
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("milezo", id));
	}

	/**
	 * Reads the horizontal facing property that every entry in MACHINES is expected to carry.
	 */
	static Direction facing(BlockState state) {
		return state.m_61143_(HorizontalDirectionalBlock.f_54117_);
	}

	/** Machines except those whose block class leaves out the given behaviour. */
	static List<String> machinesBut(String... without) {
		// Copies first because MACHINES comes from List.of, which is immutable, and removeAll on
		// it would throw.
		List<String> ids = new ArrayList<>(MACHINES);
		ids.removeAll(List.of(without));
		return ids;
	}

	/**
	 * Places into the shared host and fails, with the id as message, unless the block entity at
	 * POS is a Container, which it then returns.
	 */
	Container placed(String id, Direction looking) {
		host.place(POS, block(id), looking);
		return assertInstanceOf(Container.class, host.level.m_7702_(POS), id);
	}

	@Test
	void placingFacesThePlacerAndCreatesTheBlockEntity() {
		for (String id : MACHINES) {
			// Each of the four look directions gets its own Host, so no earlier placement is still
			// at POS.
			for (int i = 0; i < 4; i++) {
				Host h = new Host();
				BlockState state = h.place(POS, block(id), AROUND[i]);
				// The block must face back toward the placer, two steps round AROUND: looking EAST
				// (index 1) expects (1 + 2) % 4 = 3, WEST.
				assertEquals(AROUND[(i + 2) % 4], facing(state), id + " placed looking " + AROUND[i]);
				BlockEntity be = h.level.m_7702_(POS);
				assertNotNull(be, id);
				assertSame(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("milezo", id)), be.m_58903_(), id);
				// Nine slots are expected for every machine; later tests fill slots 0 to 8 on this
				// basis.
				assertEquals(9, ((Container) be).m_6643_(), id);
			}
		}
	}

	@Test
	void rotationAndMirrorTurnFacingAsMinecraft() {
		// Index equals the number of clockwise quarter turns, so COUNTERCLOCKWISE_90 stands in the
		// place of three clockwise turns.
		Rotation[] quarterTurns = {Rotation.NONE, Rotation.CLOCKWISE_90, Rotation.CLOCKWISE_180, Rotation.COUNTERCLOCKWISE_90};
		for (String id : MACHINES) {
			Block block = block(id);
			for (int i = 0; i < 4; i++) {
				BlockState state = block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, AROUND[i]);
				for (int turns = 0; turns < 4; turns++)
					assertEquals(AROUND[(i + turns) % 4], facing(state.m_60717_(quarterTurns[turns])), id + " " + AROUND[i] + " " + quarterTurns[turns]);
				// Even indexes are NORTH and SOUTH.
				boolean northSouth = i % 2 == 0;
				assertEquals(AROUND[i], facing(block.m_6943_(state, Mirror.NONE)), id);
				// LEFT_RIGHT swaps north and south and leaves east and west alone; FRONT_BACK
				// below does the reverse.
				assertEquals(northSouth ? AROUND[(i + 2) % 4] : AROUND[i], facing(block.m_6943_(state, Mirror.LEFT_RIGHT)), id + " LEFT_RIGHT " + AROUND[i]);
				assertEquals(northSouth ? AROUND[i] : AROUND[(i + 2) % 4], facing(block.m_6943_(state, Mirror.FRONT_BACK)), id + " FRONT_BACK " + AROUND[i]);
			}
		}
	}

	@Test
	void comparatorFollowsTheFillAndIsZeroWithoutBlockEntity() {
		// fluid_p_ress is left out of the comparator and spilling checks.
		for (String id : machinesBut("fluid_p_ress")) {
			Block block = block(id);
			// A fresh Host has nothing placed at POS, so there is no block entity and the output
			// must be 0.
			assertEquals(0, block.m_6782_(block.m_49966_(), new Host().level, POS), id + " without block entity");
			Container container = placed(id, Direction.NORTH);
			BlockState state = host.level.m_8055_(POS);
			assertEquals(0, block.m_6782_(state, host.level, POS), id + " empty");
			// A single item must already raise the signal from 0 to 1.
			container.m_6836_(0, new ItemStack(Items.f_42410_, 1));
			assertEquals(1, block.m_6782_(state, host.level, POS), id + " one apple");
			container.m_6836_(0, new ItemStack(Items.f_42410_, 64));
			// 1/9 of full: floor(14 / 9) + 1
			assertEquals(2, block.m_6782_(state, host.level, POS), id + " one stack");
			for (int slot = 0; slot < 9; slot++)
				container.m_6836_(slot, new ItemStack(Items.f_42410_, 64));
			// All nine slots full gives a fill of 1, so floor(14 × 1) + 1 = 15.
			assertEquals(15, block.m_6782_(state, host.level, POS), id + " full");
		}
	}

	@Test
	void replacingTheBlockSpillsItsItemsButTurningItKeepsThem() {
		for (String id : machinesBut("fluid_p_ress")) {
			Host h = new Host();
			h.place(POS, block(id), Direction.NORTH);
			Container container = (Container) h.level.m_7702_(POS);
			container.m_6836_(0, new ItemStack(Items.f_42410_, 5));
			container.m_6836_(4, new ItemStack(Items.f_42732_, 2));

			// Turning the block in place with a new facing must keep the same block entity
			// instance and its items, and create no item entities.
			h.level.m_7731_(POS, h.level.m_8055_(POS).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);
			assertSame(container, h.level.m_7702_(POS), id + " keeps its block entity when turned");
			assertEquals(5, container.m_8020_(0).m_41613_(), id);
			assertFalse(h.level.m_8583_().iterator().hasNext(), id + " spilled when turned");

			// Replacing the machine with a different block must spill every stack as item entities
			// and remove the block entity.
			h.level.m_7731_(POS, Blocks.f_50069_.m_49966_(), 3);
			Map<Item, Integer> spilled = new HashMap<>();
			for (Entity e : h.level.m_8583_()) {
				ItemStack stack = assertInstanceOf(ItemEntity.class, e, id).m_32055_();
				// Counts are summed per item, so contents split over several entities still
				// compare as one total.
				spilled.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
			}
			assertEquals(Map.of(Items.f_42410_, 5, Items.f_42732_, 2), spilled, id);
			assertNull(h.level.m_7702_(POS), id);
		}
	}

	@Test
	void dropsFallBackToTheirItem() {
		Map<String, String> drops = new HashMap<>();
		// By default each block drops its own item; the entries below override that for blocks
		// that drop something else.
		for (String id : machinesBut("gr_bio_essence"))
			drops.put(id, id);
		for (String id : List.of("fp_apples", "fp_beetroot", "fp_watermelon", "fp_bio_full"))
			drops.put(id, "fluid_p_ress");
		drops.put("gr_white", "bio_minerals");
		drops.put("gr_bio_ash", "bio_ash");
		drops.put("industrial_plate_press_on", "industrial_plate_press_off");
		for (Map.Entry<String, String> drop : drops.entrySet()) {
			Block block = block(drop.getKey());
			// Built from only the host's level, so the drop must come out without any tool or
			// player in the context: exactly one stack of one item.
			List<ItemStack> stacks = block.m_7381_(block.m_49966_(), new LootContext.Builder(host.level));
			assertEquals(1, stacks.size(), drop.getKey());
			assertSame(item(drop.getValue()), stacks.get(0).m_41720_(), drop.getKey());
			assertEquals(1, stacks.get(0).m_41613_(), drop.getKey());
		}
	}

	@Test
	void onlyAStonePickaxeOrBetterInTheMainHandHarvests() {
		// Map.of iteration order is unspecified, which is harmless as each entry is checked on its
		// own.
		Map<String, ItemStack> tools = Map.of("stone", pickaxe(Tiers.STONE), "iron", pickaxe(Tiers.IRON), "wooden", pickaxe(Tiers.WOOD), "empty", ItemStack.f_41583_, "apple", new ItemStack(Items.f_42410_));
		// gr_white and gr_bio_ash are left out of the tool checks.
		for (String id : machinesBut("gr_white", "gr_bio_ash")) {
			Block block = block(id);
			for (Map.Entry<String, ItemStack> tool : tools.entrySet()) {
				host.hold(tool.getValue());
				// Only stone and iron count; a wooden pickaxe, an empty hand and an apple must all
				// fail.
				boolean expected = tool.getKey().equals("stone") || tool.getKey().equals("iron");
				assertEquals(expected, block.canHarvestBlock(block.m_49966_(), host.level, POS, host.player), id + " with " + tool.getKey());
			}
			host.hold(ItemStack.f_41583_);
			// An iron pickaxe in the off hand with an empty main hand must not harvest; the off
			// hand is cleared afterwards so the next id starts clean.
			host.player.m_21008_(InteractionHand.OFF_HAND, pickaxe(Tiers.IRON));
			assertFalse(block.canHarvestBlock(block.m_49966_(), host.level, POS, host.player), id + " with the pickaxe in the off hand");
			host.player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		}
	}

	static ItemStack pickaxe(Tiers tier) {
		// Each call makes a new pickaxe item of the given tier rather than using a registered one.
		return new ItemStack(new PickaxeItem(tier, 1, -2.8f, new Item.Properties()));
	}

	@Test
	void itemsAndPersistentDataSurviveSaveAndLoad() {
		for (String id : MACHINES) {
			Host h = new Host();
			h.place(POS, block(id), Direction.NORTH);
			BlockEntity be = h.level.m_7702_(POS);
			((Container) be).m_6836_(0, new ItemStack(Items.f_42410_, 3));
			((Container) be).m_6836_(8, new ItemStack(Items.f_42732_, 1));
			// "fuel" is passed the int 7, which is widened to a double for this double-taking
			// call, just like 42.5.
			be.getPersistentData().m_128347_("progress", 42.5);
			be.getPersistentData().m_128347_("fuel", 7);

			// The saved tag must carry the namespaced id so a loader can tell which block entity
			// type to build.
			CompoundTag saved = be.m_187480_();
			assertEquals("milezo:" + id, saved.m_128461_("id"));
			// A new block entity from the block's own factory, loaded from the tag, must match the
			// original slot by slot in item and count.
			BlockEntity fresh = ((EntityBlock) block(id)).m_142194_(POS, h.level.m_8055_(POS));
			fresh.m_142466_(saved);
			for (int slot = 0; slot < 9; slot++) {
				ItemStack before = ((Container) be).m_8020_(slot), after = ((Container) fresh).m_8020_(slot);
				assertSame(before.m_41720_(), after.m_41720_(), id + " slot " + slot);
				assertEquals(before.m_41613_(), after.m_41613_(), id + " slot " + slot);
			}
			// Persistent data must come back equal, including both stored numbers.
			assertEquals(be.getPersistentData(), fresh.getPersistentData(), id);
		}
	}

	@Test
	void machineTooltipsAddTheirLine() {
		// Both the off and on variants of a machine must add the same line.
		Map<String, String> lines = Map.of("waste_heat_boiler", "Processes Sulfur", "waste_heat_boiler_on", "Processes Sulfur", "industrial_plate_press_off", "Presses Metals Into Plates",
				"industrial_plate_press_on", "Presses Metals Into Plates", "industrial_centrifugal_separator", "Automated High Speed Separation Device");
		for (Map.Entry<String, String> line : lines.entrySet()) {
			List<Component> tooltip = new ArrayList<>();
			// The tooltip flag's check returns false, and exactly one line, with the expected
			// text, must be added.
			block(line.getKey()).m_5871_(new ItemStack(block(line.getKey())), host.level, tooltip, () -> false);
			assertEquals(List.of(line.getValue()), tooltip.stream().map(Component::getString).toList(), line.getKey());
		}
	}
}
