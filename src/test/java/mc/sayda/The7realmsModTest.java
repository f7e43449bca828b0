/*
 * Loads the mod once for the whole class through its constructor and a posted block register
 * event, then checks the order of the created elements, the block registrations and each
 * procedure's effect on fresh worlds. Every world helper works in offsets from the centre (10, 64,
 * 10), so blockAt(world, 0, 0, 0) is the centre, and ring slots are read in RING order. The tests
 * show the table procedure turning a table with a quartz ring into an active altar with pillars
 * and the anvil use sound, and the altar procedure undoing that with the anvil break sound.
 */
package mc.sayda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.block.ActiveNorthTributePillarBlock;
import mc.sayda.block.ActiveTributePillarBlock;
import mc.sayda.block.TechpillarBlock;
import mc.sayda.block.TestTributeBlock;
import mc.sayda.block.TributeAltarActiveBlock;
import mc.sayda.block.Underworld_GrassBlock;
import mc.sayda.procedures.TributeAltarPProcedure;
import mc.sayda.procedures.TributeTablePProcedure;
import mc.sayda.procedures.UnderworldGrassGrowthProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod loaded through its start as Forge drives it, then its three procedures on a stand-in world. */
public class The7realmsModTest {
	private static final int X = 10, Y = 64, Z = 10;
	/** East, west, south, north, then the four diagonals, as offsets from the centre in x and z. */
	private static final int[][] RING = { { 3, 0 }, { -3, 0 }, { 0, 3 }, { 0, -3 }, { 2, -2 }, { -2, -2 }, { -2, 2 }, { 2, 2 } };
	private static The7realmsMod mod;

	@BeforeClass
	public static void loadMod() {
		mod = new The7realmsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
	}

	@Test
	public void loadingCreatesTaggedElementsInSortKeyOrderAndRegistersTheBlocks() {
		// The block elements appear in ascending sort key, 87 and then 350 to 354; the procedure
		// classes sit where their own sort keys put them.
		assertEquals(Arrays.asList(Underworld_GrassBlock.class, UnderworldGrassGrowthProcedure.class, TestTributeBlock.class,
				TributeAltarActiveBlock.class, TechpillarBlock.class, ActiveTributePillarBlock.class, ActiveNorthTributePillarBlock.class,
				TributeTablePProcedure.class, TributeAltarPProcedure.class),
				mod.elements.elements.stream().map(Object::getClass).collect(Collectors.toList()));
		String[] names = { "underworld_grass", "test_tribute", "tribute_altar_active", "techpillar", "active_tribute_pillar",
				"active_north_tribute_pillar" };
		Block[] blocks = { Underworld_GrassBlock.block, TestTributeBlock.block, TributeAltarActiveBlock.block, TechpillarBlock.block,
				ActiveTributePillarBlock.block, ActiveNorthTributePillarBlock.block };
		for (int i = 0; i < names.length; i++) {
			assertNotNull(names[i], blocks[i]);
			// assertSame shows that the registry holds the very object each supplier stored in its
			// static field, under the7realms: plus the name.
			assertSame(names[i], blocks[i], ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the7realms:" + names[i])));
		}
	}

	@Test
	public void tableActivatesTheAltarWithItsPillars() {
		World world = tributeTable(false);
		TributeTablePProcedure.executeProcedure(at(world, X, Y, Z));
		assertEquals(activeRing(), ring(world));
		assertSame(TributeAltarActiveBlock.block, blockAt(world, 0, 0, 0));
		// Exactly one sound, sent to players because this is a server world, at the centre
		// position.
		assertEquals(Arrays.asList("minecraft:block.anvil.use sent to players at (10, 64, 10)"), world.sounds);
	}

	@Test
	public void altarTurnsTheTablesResultBack() {
		World world = tributeTable(false);
		TributeTablePProcedure.executeProcedure(at(world, X, Y, Z));
		TributeAltarPProcedure.executeProcedure(at(world, X, Y, Z));
		// All eight slots are back to chiseled quartz, the state tributeTable laid down.
		assertEquals(Collections.nCopies(8, Blocks.field_196770_fj), ring(world));
		assertSame(TestTributeBlock.block, blockAt(world, 0, 0, 0));
		// Index 1, because the table run already recorded the anvil use sound at index 0.
		assertEquals("minecraft:block.anvil.break sent to players at (10, 64, 10)", world.sounds.get(1));
	}

	@Test
	public void grassSpreadsOntoABlockWithAirAbove() {
		World world = new World(false);
		set(world, 0, 0, 0, Blocks.field_196770_fj);
		set(world, 1, -1, 0, Underworld_GrassBlock.block);
		// Grass sits one east and one down from the centre, the centre is quartz and nothing was
		// set above it, so that position reads as air; the centre then turns to grass.
		UnderworldGrassGrowthProcedure.executeProcedure(at(world, X, Y, Z));
		assertSame(Underworld_GrassBlock.block, blockAt(world, 0, 0, 0));
	}

	@Test
	public void coordinatesMayBeDoubles() {
		World world = tributeTable(false);
		// Boxed Doubles in place of Integers: the table procedure accepts either number type for
		// the coordinates.
		TributeTablePProcedure.executeProcedure(at(world, (double) X, (double) Y, (double) Z));
		assertSame(TributeAltarActiveBlock.block, blockAt(world, 0, 0, 0));
	}

	@Test
	public void aMissingDependencyIsReportedAndChangesNothing() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is swapped for a buffer so the procedure's report can be read, and the
		// finally block restores it even when an assert fails.
		System.setErr(new PrintStream(printed, true));
		try {
			for (String missing : new String[] { "x", "y", "z", "world" }) {
				World world = tributeTable(false);
				Map<String, Object> dependencies = at(world, X, Y, Z);
				// Each round drops one key from an otherwise full map, so each of the four
				// dependencies is checked on its own.
				dependencies.remove(missing);
				TributeTablePProcedure.executeProcedure(dependencies);
				// The buffer keeps growing across rounds; contains still tells them apart because
				// each round looks for its own key name.
				assertTrue(printed.toString().contains("Failed to load dependency " + missing + " for procedure TributeTableP!"));
				assertSame(TestTributeBlock.block, blockAt(world, 0, 0, 0));
			}
		} finally {
			System.setErr(err);
		}
	}

	@Test
	public void aRingSlotHoldingSomethingElseChangesNothing() {
		World table = tributeTable(false);
		set(table, 2, 0, 2, TechpillarBlock.block);
		// A tech pillar on the (2, 2) diagonal in place of quartz is enough to leave the centre a
		// table.
		TributeTablePProcedure.executeProcedure(at(table, X, Y, Z));
		assertSame(TestTributeBlock.block, blockAt(table, 0, 0, 0));

		World altar = tributeTable(false);
		TributeTablePProcedure.executeProcedure(at(altar, X, Y, Z));
		set(altar, 0, 0, 3, ActiveTributePillarBlock.block);
		// Slot (0, 3), south, now holds the east pillar block instead of a tech pillar, so the
		// altar stays active and no second sound is recorded.
		TributeAltarPProcedure.executeProcedure(at(altar, X, Y, Z));
		assertSame(TributeAltarActiveBlock.block, blockAt(altar, 0, 0, 0));
		assertEquals(1, altar.sounds.size());
	}

	@Test
	public void onAClientWorldTheSoundIsPlayedLocally() {
		World world = tributeTable(true);
		TributeTablePProcedure.executeProcedure(at(world, X, Y, Z));
		// A client world makes the procedure take the local sound call, which this World records
		// as played locally.
		assertEquals(Arrays.asList("minecraft:block.anvil.use played locally at (10, 64, 10)"), world.sounds);
	}

	@Test
	public void grassNeedsAirAboveAndGrassAmongItsTwelveNeighbours() {
		World covered = new World(false);
		set(covered, 1, 0, 0, Underworld_GrassBlock.block);
		set(covered, 0, 1, 0, Blocks.field_196770_fj);
		UnderworldGrassGrowthProcedure.executeProcedure(at(covered, X, Y, Z));
		assertSame(Blocks.field_150350_a, blockAt(covered, 0, 0, 0));

		World diagonal = new World(false);
		set(diagonal, 1, 0, 1, Underworld_GrassBlock.block);
		set(diagonal, 0, 1, 0, Underworld_GrassBlock.block);
		UnderworldGrassGrowthProcedure.executeProcedure(at(diagonal, X, Y, Z));
		assertSame(Blocks.field_150350_a, blockAt(diagonal, 0, 0, 0));
	}

	/**
	 * Expected ring in RING order: east becomes the active pillar, north the active north pillar,
	 * and the other six tech pillars.
	 */
	private static List<Block> activeRing() {
		List<Block> ring = new ArrayList<>(Collections.nCopies(8, TechpillarBlock.block));
		ring.set(0, ActiveTributePillarBlock.block);
		ring.set(3, ActiveNorthTributePillarBlock.block);
		return ring;
	}

	/**
	 * A fresh table: the test tribute block at the centre and chiseled quartz on all eight ring
	 * slots, all at Y; client chooses which sound call the procedures make.
	 */
	private static World tributeTable(boolean client) {
		World world = new World(client);
		set(world, 0, 0, 0, TestTributeBlock.block);
		for (int[] slot : RING)
			set(world, slot[0], 0, slot[1], Blocks.field_196770_fj);
		return world;
	}

	private static List<Block> ring(World world) {
		return Arrays.stream(RING).map(slot -> blockAt(world, slot[0], 0, slot[1])).collect(Collectors.toList());
	}

	private static Block blockAt(World world, int dx, int dy, int dz) {
		return world.func_180495_p(new BlockPos(X + dx, Y + dy, Z + dz)).func_177230_c();
	}

	private static void set(World world, int dx, int dy, int dz, Block block) {
		world.func_180501_a(new BlockPos(X + dx, Y + dy, Z + dz), block.func_176223_P(), 3);
	}

	/**
	 * Takes Object coordinates so a test can pass Integers or Doubles.
	 */
	private static Map<String, Object> at(World world, Object x, Object y, Object z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}
}
