/*
 * Drives the mod the way the game would and prints what changes. It first constructs the mod and
 * posts the block register event, which runs every element's supplier and fills the static block
 * fields; those fields are null before that, so the world can only be set up afterwards. It then
 * lays a tribute table at (0, 64, 0) with chiseled quartz on the eight ring slots, and runs the
 * table procedure and then the altar procedure on that centre, printing the centre and ring after
 * each. Finally it runs the grass procedure on a quartz block that has underworld grass beside it.
 */
import java.util.HashMap;
import java.util.Map;

import mc.sayda.The7realmsMod;
import mc.sayda.block.TestTributeBlock;
import mc.sayda.block.Underworld_GrassBlock;
import mc.sayda.procedures.TributeAltarPProcedure;
import mc.sayda.procedures.TributeTablePProcedure;
import mc.sayda.procedures.UnderworldGrassGrowthProcedure;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Example: does the game's part on the stand-in (loads the mod, makes a server world, fires the
 * procedures as the game's triggers would) and prints the blocks after each step.
 */
public class TributeExample {
	/**
	 * Offsets in x and z of the eight ring slots: the four straight ones three blocks out, then
	 * the four diagonals two out on each axis; print walks them in this order.
	 */
	private static final int[][] RING = { { 3, 0 }, { -3, 0 }, { 0, 3 }, { 0, -3 }, { 2, -2 }, { -2, -2 }, { -2, 2 }, { 2, 2 } };

	public static void main(String[] args) {
		new The7realmsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		// false makes a server world, so any sound the procedures play goes through the call that
		// sends it to players.
		World world = new World(false);
		world.func_180501_a(new BlockPos(0, 64, 0), TestTributeBlock.block.func_176223_P(), 3);
		for (int[] slot : RING)
			world.func_180501_a(new BlockPos(slot[0], 64, slot[1]), Blocks.field_196770_fj.func_176223_P(), 3);
		print(world, "before");
		TributeTablePProcedure.executeProcedure(at(world, 0, 64, 0));
		print(world, "after the table procedure");
		// Given the same centre as the table procedure, so it works on the table procedure's
		// result.
		TributeAltarPProcedure.executeProcedure(at(world, 0, 64, 0));
		print(world, "after the altar procedure");

		world.func_180501_a(new BlockPos(10, 64, 0), Underworld_GrassBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(11, 64, 0), Blocks.field_196770_fj.func_176223_P(), 3);
		// Aimed at the quartz block at x = 11, not at the grass; the grass at x = 10 is its
		// neighbour.
		UnderworldGrassGrowthProcedure.executeProcedure(at(world, 11, 64, 0));
		System.out.println("after the grass procedure, (11, 64, 0): " + nameAt(world, 11, 0));
	}

	private static void print(World world, String step) {
		System.out.println(step + ", centre: " + nameAt(world, 0, 0));
		for (int[] slot : RING)
			System.out.println("  ring (" + slot[0] + ", 64, " + slot[1] + "): " + nameAt(world, slot[0], slot[1]));
	}

	private static ResourceLocation nameAt(World world, int x, int z) {
		// A fresh BlockPos finds the stored block because positions compare by their coordinates.
		return world.func_180495_p(new BlockPos(x, 64, z)).func_177230_c().getRegistryName();
	}

	/**
	 * Builds the map the procedures read their inputs from, keyed x, y, z and world, with the
	 * coordinates boxed as Integers.
	 */
	private static Map<String, Object> at(World world, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}
}
