/*
 * Spreads Underworld_GrassBlock onto the block at the given position. This happens only when the
 * space directly above is air and at least one of twelve nearby positions already holds that
 * grass. Those positions are the four horizontal neighbours on the same level, plus the blocks one
 * step along x or z and one level up or down. When both conditions hold, the position is set to
 * the grass block's default state.
 */
package mc.sayda.procedures;

import java.util.Map;

import mc.sayda.The7realmsModElements;
import mc.sayda.block.Underworld_GrassBlock;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@The7realmsModElements.ModElement.Tag
public class UnderworldGrassGrowthProcedure extends The7realmsModElements.ModElement {
	public UnderworldGrassGrowthProcedure(The7realmsModElements instance) {
		super(instance, 88);
	}

	/**
	 * Checks the four required dependencies, converts the coordinates, and then makes at most one
	 * block change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure UnderworldGrassGrowth!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure UnderworldGrassGrowth!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure UnderworldGrassGrowth!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure UnderworldGrassGrowth!");
			return;
		}
		// Integer and Double inputs are accepted. Truncating toward zero later means x = -0.5
		// reads column 0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Growth needs an air block directly above. A covered block is never converted, whatever
		// its neighbours are.
		if (world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z)))) {
			// The || chain stops at the first grass neighbour found. For example, grass at (x+1,
			// y-1, z) alone allows spreading one step up a slope, and grass at (x, y+1, z-1)
			// allows spreading down one. Diagonal neighbours such as (x+1, y, z+1) are not
			// checked. When the grass is set, flag 3 also notifies neighbours and clients.
			if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))))
					.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1))))
							.func_177230_c() == (Underworld_GrassBlock.block.func_176223_P()).func_177230_c()))
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
						(Underworld_GrassBlock.block.func_176223_P()), 3);
		}
	}
}
