/*
 * Drives each machine block through a Host at one position and checks its block state, facing,
 * inventory slots and the numbers in its block entity's persistent data. It also checks the
 * indicator procedures that read that data for the screens. The helpers read the state, block
 * entity and data fresh from the level on each call, because several machines swap to another
 * block while running. The Host field gives each test its own empty world.
 */
package net.milezo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.init.IndustrializedAlchemyModItems;
import net.milezo.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class MachinesTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	final Host host = new Host();

	/**
	 * State, block entity and data are looked up again on every call, so they follow a block
	 * swapped during a tick or use rather than the removed one.
	 */
	BlockState state() {
		return host.level.m_8055_(POS);
	}

	BlockEntity be() {
		return host.level.m_7702_(POS);
	}

	CompoundTag data() {
		return be().getPersistentData();
	}

	ItemStack hand() {
		return host.player.m_21205_();
	}

	Direction facing() {
		return state().m_61143_(HorizontalDirectionalBlock.f_54117_);
	}

	void assertNothingSpilled() {
		// Passes only when the level lists no entities at all, so any dropped item fails it.
		assertFalse(host.level.m_8583_().iterator().hasNext(), "items spilled into the world");
	}

	@Test
	void boilerTakesLavaRunsHeatsUpAndCoolsWhenOutOfFuel() {
		host.place(POS, IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER.get(), Direction.EAST);
		Direction placed = facing();
		((Container) be()).m_6836_(0, new ItemStack(Items.f_42410_, 3));
		host.hold(new ItemStack(Items.f_42448_));
		host.use(POS);
		// One lava bucket is worth 1000 fuel.
		assertEquals(1000, data().m_128459_("fuel"));
		assertTrue(hand().m_150930_(Items.f_42446_), "lava bucket not emptied");

		// After one tick the boiler has swapped to its running block with the same facing and
		// slot, and no fuel has been used yet.
		host.tick(1);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER_ON.get()));
		assertEquals(placed, facing());
		assertEquals(3, ((Container) be()).m_8020_(0).m_41613_());
		assertEquals(1000, data().m_128459_("fuel"));
		assertNothingSpilled();

		// After these 100 ticks heat sits at its cap of 100 and fuel has fallen by 100, one per
		// tick.
		host.tick(100);
		assertEquals(100, data().m_128459_("progress"));
		assertEquals(900, data().m_128459_("fuel"));
		host.tick(50);
		// 50 more ticks leave heat at 100, so it never rises past the cap.
		assertEquals(100, data().m_128459_("progress"), "heat goes past 100");

		// Fuel runs out after 1000 ticks in all (900 - 50 - 850 = 0), and by then the boiler must
		// have swapped back to the idle block with its facing and slot kept.
		host.tick(850);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER.get()), "still on without fuel");
		assertEquals(placed, facing());
		assertEquals(3, ((Container) be()).m_8020_(0).m_41613_());
		assertNothingSpilled();
		host.tick(10);
		// Without fuel, heat drops one per tick, 100 to 90 in ten ticks; 200 more would go below
		// zero, but it must stop at 0.
		assertEquals(90, data().m_128459_("progress"));
		host.tick(200);
		assertEquals(0, data().m_128459_("progress"), "cools below 0");
	}

	@Test
	void boilerTakesNoOtherItemAndOnlyARunningOneLeavesLava() {
		host.place(POS, IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER.get(), Direction.NORTH);
		host.hold(new ItemStack(Items.f_42446_));
		host.use(POS);
		// An empty bucket adds no fuel and stays in the hand.
		assertEquals(0, data().m_128459_("fuel"));
		assertTrue(hand().m_150930_(Items.f_42446_));
		// An idle boiler broken by the player leaves the Blocks.f_50016_ state, while a boiler
		// that has run five ticks leaves Blocks.f_49991_ at the position.
		breakBlock();
		assertTrue(state().m_60713_(Blocks.f_50016_), "an idle boiler leaves " + state().m_60734_());

		host.place(POS, IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER.get(), Direction.NORTH);
		host.hold(new ItemStack(Items.f_42448_));
		host.use(POS);
		host.tick(5);
		breakBlock();
		assertTrue(state().m_60713_(Blocks.f_49991_), "a running boiler leaves " + state().m_60734_());
	}

	void breakBlock() {
		BlockState s = state();
		// The block's player-destroy hook is called directly, with the current fluid state at the
		// position, so the hook alone decides what remains there.
		s.m_60734_().onDestroyedByPlayer(s, host.level, POS, host.player, true, host.level.m_6425_(POS));
	}

	@Test
	void platePressSwapsWithPowerKeepingFacingAndItems() {
		host.place(POS, IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF.get(), Direction.WEST);
		Direction placed = facing();
		((Container) be()).m_6836_(0, new ItemStack(Items.f_42749_, 5));
		// A signal of 7 swaps the press to its ON block, and 0 swaps it back; each swap must keep
		// the facing and the five items and drop nothing.
		host.level.setSignal(POS, 7);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_ON.get()));
		assertEquals(placed, facing());
		assertEquals(5, ((Container) be()).m_8020_(0).m_41613_());
		assertNothingSpilled();

		host.level.setSignal(POS, 0);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF.get()));
		assertEquals(placed, facing());
		assertEquals(5, ((Container) be()).m_8020_(0).m_41613_());
		assertNothingSpilled();
	}

	@Test
	void poweredCentrifugeTurnsOneSandIntoOneNuggetEvery100Ticks() {
		Container inv = centrifugeWith(new ItemStack(Blocks.f_49992_, 2));
		host.level.setSignal(POS, 15);
		// While powered, progress rises one per tick, so 99 ticks give 99 and no output yet.
		host.tick(99);
		assertEquals(99, data().m_128459_("progress"));
		assertTrue(inv.m_8020_(1).m_41619_(), "nugget before 100 ticks");
		// The hundredth tick takes one of the two inputs, puts one output in slot 1 and resets
		// progress to 0.
		host.tick(1);
		assertEquals(1, inv.m_8020_(0).m_41613_());
		assertTrue(inv.m_8020_(1).m_150930_(Items.f_42749_));
		assertEquals(1, inv.m_8020_(1).m_41613_());
		assertEquals(0, data().m_128459_("progress"));
	}

	@Test
	void centrifugeIdlesUnpoweredOrWithoutSand() {
		Container inv = centrifugeWith(new ItemStack(Blocks.f_49992_, 2));
		// Unpowered for 150 ticks, nothing moves and progress stays 0.
		host.tick(150);
		assertEquals(2, inv.m_8020_(0).m_41613_());
		assertTrue(inv.m_8020_(1).m_41619_());
		assertEquals(0, data().m_128459_("progress"));

		// Powered but with another block as input, nothing moves and progress does not count up
		// either.
		inv = centrifugeWith(new ItemStack(Blocks.f_50069_, 2));
		host.level.setSignal(POS, 15);
		host.tick(150);
		assertEquals(2, inv.m_8020_(0).m_41613_());
		assertTrue(inv.m_8020_(1).m_41619_());
		assertEquals(0, data().m_128459_("progress"));
	}

	Container centrifugeWith(ItemStack input) {
		// The position is cleared first, so a second call in the same test builds a new machine
		// instead of reusing the previous one's slots and data.
		host.level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
		host.place(POS, IndustrializedAlchemyModBlocks.INDUSTRIAL_CENTRIFUGAL_SEPARATOR.get(), Direction.SOUTH);
		Container inv = (Container) be();
		inv.m_6836_(0, input);
		return inv;
	}

	@Test
	void glassRetortGivesBioMineralsAndTurnsToAsh() {
		host.place(POS, IndustrializedAlchemyModBlocks.GR_WHITE.get(), Direction.SOUTH);
		((Container) be()).m_6836_(0, new ItemStack(Items.f_42410_, 4));
		// Using the retort swaps it to GR_BIO_ASH without touching slot 0 or dropping anything.
		host.use(POS);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.GR_BIO_ASH.get()));
		assertEquals(4, ((Container) be()).m_8020_(0).m_41613_());
		assertNothingSpilled();
		Item minerals = IndustrializedAlchemyModItems.BIO_MINERALS.get();
		int count = 0;
		for (ItemStack stack : host.player.m_150109_().f_35974_)
			if (stack.m_150930_(minerals))
				count += stack.m_41613_();
		// Exactly one BIO_MINERALS must be found, summed across all stacks of the player's
		// inventory list.
		assertEquals(1, count);
	}

	@Test
	void fluidPressPressesApplesUnderAnAnvilAndFillsABucket() {
		host.place(POS, IndustrializedAlchemyModBlocks.FLUID_P_RESS.get(), Direction.NORTH);
		host.hold(new ItemStack(Items.f_42410_, 3));
		// One of the three held items goes into the press, leaving two in the hand.
		host.use(POS);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.FP_APPLES.get()));
		assertEquals(2, hand().m_41613_());

		// With no block above, three ticks change nothing; once Blocks.f_50322_ is set above, a
		// single tick fills the press.
		host.tick(3);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.FP_APPLES.get()), "pressed without an anvil");
		host.level.m_7731_(POS.m_7494_(), Blocks.f_50322_.m_49966_(), 3);
		host.tick(1);
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.FP_BIO_FULL.get()));

		host.hold(new ItemStack(Items.f_42446_));
		// An empty bucket used on the full press comes back as a biofluid bucket, and the press
		// returns to its empty block.
		host.use(POS);
		assertTrue(hand().m_150930_(IndustrializedAlchemyModItems.BIOFLUID_BUCKET.get()));
		assertTrue(state().m_60713_(IndustrializedAlchemyModBlocks.FLUID_P_RESS.get()));
	}

	@Test
	void fluidPressTakesBeetrootAndMelonButNoOtherItem() {
		// Each item maps to the block the press should become; the last one is not accepted, so
		// the press stays FLUID_P_RESS.
		Map<Item, Block> fills = Map.of(Items.f_42732_, IndustrializedAlchemyModBlocks.FP_BEETROOT.get(),
				Blocks.f_50186_.m_5456_(), IndustrializedAlchemyModBlocks.FP_WATERMELON.get(),
				Items.f_42749_, IndustrializedAlchemyModBlocks.FLUID_P_RESS.get());
		fills.forEach((item, expected) -> {
			host.level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
			host.place(POS, IndustrializedAlchemyModBlocks.FLUID_P_RESS.get(), Direction.NORTH);
			host.hold(new ItemStack(item, 2));
			host.use(POS);
			assertTrue(state().m_60713_(expected), item + " gave " + state().m_60734_());
			// An accepted item uses one of the two held, leaving 1; the refused item leaves both,
			// so 2.
			assertEquals(expected == IndustrializedAlchemyModBlocks.FLUID_P_RESS.get() ? 2 : 1, hand().m_41613_(), item + " count");
		});
	}

	@Test
	void waterBathFillsOnce() {
		// The first water bucket sets "water" to 1 and is handed back as an empty bucket.
		host.place(POS, IndustrializedAlchemyModBlocks.WATER_BATH_EMPTY.get(), Direction.NORTH);
		host.hold(new ItemStack(Items.f_42447_));
		host.use(POS);
		assertEquals(1, data().m_128459_("water"));
		assertTrue(hand().m_150930_(Items.f_42446_));

		// A second water bucket is refused: it stays in the hand and "water" stays 1.
		host.hold(new ItemStack(Items.f_42447_));
		host.use(POS);
		assertTrue(hand().m_150930_(Items.f_42447_), "a full bath took more water");
		assertEquals(1, data().m_128459_("water"));
	}

	@Test
	void sulfuricAcidHurtsLivingEntitiesAndDestroysItems() {
		host.level.m_7731_(POS, IndustrializedAlchemyModBlocks.SULFURIC_ACID_FLUID.get().m_49966_(), 3);
		BlockState acid = state();
		float health = host.player.m_21223_();
		acid.m_60734_().m_7892_(acid, host.level, POS, host.player);
		// One call of the block's entity hook takes exactly 2 health from the player.
		assertEquals(health - 2, host.player.m_21223_());

		ItemEntity item = new ItemEntity(host.level, 0.5, 64.5, 0.5, new ItemStack(Items.f_42410_));
		host.level.m_7967_(item);
		acid.m_60734_().m_7892_(acid, host.level, POS, item);
		// The same hook removes an item entity, which then no longer appears in the level, while
		// the player is not removed.
		assertTrue(item.m_213877_());
		assertFalse(host.player.m_213877_(), "the player was removed");
		for (var e : host.level.m_8583_())
			assertNotSame(item, e);
	}

	/**
	 * Has the same shape as the static execute methods of the procedure classes, so the rows below
	 * can use method references to them.
	 */
	interface Indicator {
		boolean at(LevelAccessor world, double x, double y, double z);
	}

	/**
	 * Pairs a procedure with the persistent data key it reads and the value at which it must first
	 * return true.
	 */
	record Row(String name, Indicator indicator, String key, double threshold) {
	}

	@Test
	void screenIndicatorsFollowTheBlockEntityData() {
		List<Row> rows = List.of(
				new Row("WasteHBProgress1", WasteHBProgress1Procedure::execute, "progress", 25),
				new Row("WasteHBProgress2", WasteHBProgress2Procedure::execute, "progress", 50),
				new Row("WasteHBProgress3", WasteHBProgress3Procedure::execute, "progress", 75),
				new Row("FlaskON", FlaskONprecedureProcedure::execute, "progress", 100),
				new Row("GrinderEnergy1", IndustrialGrinderEnergy1Procedure::execute, "energy", 12.5),
				new Row("GrinderEnergy2", IndustrialGrinderEnergy2Procedure::execute, "energy", 25),
				new Row("GrinderEnergy3", IndustrialGrinderEnergy3Procedure::execute, "energy", 37.5),
				new Row("GrinderEnergy4", IndustrialGrinderEnergy4Procedure::execute, "energy", 50),
				new Row("GrinderEnergy5", IndustrialGrinderEnergy5Procedure::execute, "energy", 62.5),
				new Row("GrinderEnergy6", IndustrialGrinderEnergy6Procedure::execute, "energy", 75),
				new Row("GrinderEnergy7", IndustrialGrinderEnergy7Procedure::execute, "energy", 87.5),
				new Row("GrinderEnergy8", IndustrialGrinderEnergy8Procedure::execute, "energy", 100));
		// The water bath only supplies a block entity with persistent data at POS for the
		// procedures to read.
		host.level.m_7731_(POS, IndustrializedAlchemyModBlocks.WATER_BATH_EMPTY.get().m_49966_(), 3);
		for (Row row : rows) {
			// (5,64,5) has no block entity, so every indicator must return false there.
			assertFalse(row.indicator.at(host.level, 5, 64, 5), row.name + " with no block entity");
			// Math.nextDown gives the largest double below the threshold, for example
			// 24.999999999999996 for 25, so false there and true at 25 pins the comparison to the
			// threshold exactly.
			data().m_128347_(row.key, Math.nextDown(row.threshold));
			assertFalse(row.indicator.at(host.level, 0, 64, 0), row.name + " below " + row.threshold);
			data().m_128347_(row.key, row.threshold);
			assertTrue(row.indicator.at(host.level, 0, 64, 0), row.name + " at " + row.threshold);
		}
	}
}
