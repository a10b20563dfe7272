/*
 * Checks the mod's ore features two ways: by running each one in a level built by Host, and by
 * reading the JSON data shipped for it. The runtime test fills a 21-block cube around ORIGIN with
 * one block, places the feature there through place, then counts blocks in the same cube with
 * count. The data test loads each feature's configured feature, placed feature and biome modifier
 * through json. Both tests walk FEATURES, and the ore block is always looked up under the
 * feature's own id.
 */
package net.milezo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.milezo.init.IndustrializedAlchemyModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class OreFeaturesTest {
	/**
	 * The seven features both tests walk; each id's path must also name a block, a HEIGHTS key and
	 * three JSON files.
	 */
	static final List<RegistryObject<Feature<?>>> FEATURES = List.of(IndustrializedAlchemyModFeatures.NICKEL_ORE_BLOCK, IndustrializedAlchemyModFeatures.LEAD_ORE_BLOCK,
			IndustrializedAlchemyModFeatures.SILVER_ORE_BLOCK, IndustrializedAlchemyModFeatures.BORAX_BLOCK, IndustrializedAlchemyModFeatures.SULFUR_ORE_BLOCK,
			IndustrializedAlchemyModFeatures.TRONA_ORE, IndustrializedAlchemyModFeatures.HEMATITE_BLOCK);
	/** The guidebook's heights; nickel takes lead's. */
	static final Map<String, List<Integer>> HEIGHTS = Map.of("nickel_ore_block", List.of(0, 60), "lead_ore_block", List.of(0, 60), "silver_ore_block", List.of(0, 40),
			"hematite_block", List.of(0, 124), "trona_ore", List.of(0, 50), "borax_block", List.of(40, 64), "sulfur_ore_block", List.of(0, 80));
	/**
	 * Placement point for place; fillWithStone and count measure their cube from it, so with REACH
	 * 10 the cube spans y 20 to 40 and x, z from -10 to 10.
	 */
	static final BlockPos ORIGIN = new BlockPos(0, 30, 0);
	static final int REACH = 10;

	static {
		// Builds one Host when the class initialises, after the constants above and before any
		// test runs.
		new Host();
	}

	@SuppressWarnings("unchecked")
	static boolean place(RegistryObject<Feature<?>> feature, ServerLevel level) {
		// The ore block must be registered under the same id as the feature.
		Block ore = ForgeRegistries.BLOCKS.getValue(feature.getId());
		// Replaces only blocks matching f_50069_, the block fillWithStone lays, with the ore's
		// default state, in a vein of size 9, the bound the first test checks.
		OreConfiguration config = new OreConfiguration(new BlockMatchTest(Blocks.f_50069_), ore.m_49966_(), 9);
		// A fixed seed of 7 makes each run place the same vein; the boolean is whatever the
		// feature reports for this placement.
		return ((Feature<OreConfiguration>) feature.get()).m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(7), ORIGIN, config));
	}

	static void fillWithStone(ServerLevel level) {
		// Writes the whole 21 x 21 x 21 cube with flag 2, the same bounds count scans, so every
		// cell the vein could replace inside the cube starts as the filler.
		for (int x = -REACH; x <= REACH; x++)
			for (int y = -REACH; y <= REACH; y++)
				for (int z = -REACH; z <= REACH; z++)
					level.m_7731_(new BlockPos(x, ORIGIN.m_123342_() + y, z), Blocks.f_50069_.m_49966_(), 2);
	}

	static int count(ServerLevel level, Block block) {
		int n = 0;
		// Scans the same cube as fillWithStone; ore placed outside the cube is not counted.
		for (int x = -REACH; x <= REACH; x++)
			for (int y = -REACH; y <= REACH; y++)
				for (int z = -REACH; z <= REACH; z++)
					if (level.m_8055_(new BlockPos(x, ORIGIN.m_123342_() + y, z)).m_60713_(block))
						n++;
		return n;
	}

	@Test
	void eachFeatureTurnsStoneIntoItsOreInTheOverworldOnly() {
		for (RegistryObject<Feature<?>> feature : FEATURES) {
			Block ore = ForgeRegistries.BLOCKS.getValue(feature.getId());
			// A fresh host per feature, so one feature's ore never shows up in the next feature's
			// counts.
			Host overworld = new Host();
			fillWithStone(overworld.level);
			assertTrue(place(feature, overworld.level), feature.getId() + " placed nothing");
			int placed = count(overworld.level, ore);
			// Between 1 and 9 ore blocks, 9 being the size given to OreConfiguration in place.
			assertTrue(placed > 0 && placed <= 9, feature.getId() + " placed " + placed);
			// The cube holds 21^3 = 9261 cells; with 6 ore the rest must be 9255 filler blocks, so
			// every changed cell inside the cube became ore.
			assertEquals(21 * 21 * 21 - placed, count(overworld.level, Blocks.f_50069_), feature.getId() + " turned more than stone");

			// Same setup in a host built with Level.f_46429_, where the feature must report
			// failure and leave the cube without ore.
			Host nether = new Host(Level.f_46429_);
			fillWithStone(nether.level);
			assertFalse(place(feature, nether.level), feature.getId() + " in the nether");
			assertEquals(0, count(nether.level, ore), feature.getId() + " in the nether");
		}
	}

	static JsonObject json(String path) {
		// A missing resource fails the assertion below instead of reaching the parser as a null
		// stream.
		InputStream in = OreFeaturesTest.class.getClassLoader().getResourceAsStream("data/milezo/" + path + ".json");
		assertNotNull(in, path + " is not shipped");
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	@Test
	void shippedDataNamesEachFeatureItsOreTargetsAndHeights() {
		for (RegistryObject<Feature<?>> feature : FEATURES) {
			// id is the path of the feature's id; name prefixes it with the namespace all three
			// JSON files use.
			String id = feature.getId().m_135815_(), name = "milezo:" + id;
			assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(name)), name + " names no ore block");

			JsonObject configured = json("worldgen/configured_feature/" + id);
			// The configured feature's type must be the feature's own registry name.
			assertEquals(name, configured.get("type").getAsString(), id);
			Set<String> targets = new HashSet<>();
			// Each target must be a block_match rule whose result state is the ore block; matched
			// blocks go into a set, so order and repeats do not matter.
			for (JsonElement target : configured.getAsJsonObject("config").getAsJsonArray("targets")) {
				JsonObject rule = target.getAsJsonObject().getAsJsonObject("target");
				assertEquals("minecraft:block_match", rule.get("predicate_type").getAsString(), id);
				targets.add(rule.get("block").getAsString());
				assertEquals(name, target.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString(), id);
			}
			// Borax alone targets clay and gravel; every other feature must target stone only.
			assertEquals(id.equals("borax_block") ? Set.of("minecraft:clay", "minecraft:gravel") : Set.of("minecraft:stone"), targets, id);

			JsonObject placed = json("worldgen/placed_feature/" + id);
			assertEquals(name, placed.get("feature").getAsString(), id);
			JsonObject height = null;
			// If several height_range modifiers exist, the last one's height is checked.
			for (JsonElement modifier : placed.getAsJsonArray("placement"))
				if (modifier.getAsJsonObject().get("type").getAsString().equals("minecraft:height_range"))
					height = modifier.getAsJsonObject().getAsJsonObject("height");
			assertNotNull(height, id + " has no height range");
			// A feature missing from HEIGHTS gives null here and fails.
			assertEquals(HEIGHTS.get(id), List.of(height.getAsJsonObject("min_inclusive").get("absolute").getAsInt(), height.getAsJsonObject("max_inclusive").get("absolute").getAsInt()), id);

			JsonObject modifier = json("forge/biome_modifier/" + id);
			assertEquals("forge:add_features", modifier.get("type").getAsString(), id);
			// The modifier must add exactly this feature, as a single string, to the overworld
			// biome tag.
			assertEquals("#minecraft:is_overworld", modifier.get("biomes").getAsString(), id);
			assertEquals(name, modifier.get("features").getAsString(), id);
		}
	}
}
