/*
 * A liquid block for the sulfuric acid fluid, with strength 100, no collision and no loot table.
 * Each time an entity is inside the block, the default liquid handling runs first and then
 * SulfuricAcidPlayerCollideProcedure.
 */
package net.milezo.block;

import net.milezo.init.IndustrializedAlchemyModFluids;
import net.milezo.procedures.SulfuricAcidPlayerCollideProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class SulfuricAcidFluidBlock extends LiquidBlock {
	public SulfuricAcidFluidBlock() {
		// The supplier delays the registry lookup.
		super(() -> IndustrializedAlchemyModFluids.SULFURIC_ACID_FLUID.get(),
				BlockBehaviour.Properties.m_60939_(Material.f_76307_).m_60978_(100f).m_60910_().m_222994_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Passed every entity inside the fluid, not only players, so any filtering by entity type
		// is the procedure's job.
		SulfuricAcidPlayerCollideProcedure.execute(entity);
	}
}
