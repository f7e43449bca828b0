/*
 * Toggles the tribute structure from its spent layout back to its charged layout. The centre must
 * be TestTributeBlock, and all eight ring positions on the same y must be the vanilla block from
 * Blocks.field_196770_fj: three out along each axis and two out on each diagonal. On a full match,
 * an anvil-use sound plays and the pillars are rebuilt. The centre then becomes
 * TributeAltarActiveBlock, which restores exactly the layout TributeAltarPProcedure checks for.
 */
package mc.sayda.procedures;

import java.util.Map;

import mc.sayda.The7realmsModElements;
import mc.sayda.block.ActiveNorthTributePillarBlock;
import mc.sayda.block.ActiveTributePillarBlock;
import mc.sayda.block.TechpillarBlock;
import mc.sayda.block.TestTributeBlock;
import mc.sayda.block.TributeAltarActiveBlock;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

@The7realmsModElements.ModElement.Tag
public class TributeTablePProcedure extends The7realmsModElements.ModElement {
	public TributeTablePProcedure(The7realmsModElements instance) {
		super(instance, 355);
	}

	/**
	 * Collects coordinates and world from the map, then requires all nine block checks to pass
	 * before any block is written. A single mismatched ring position makes the whole call do
	 * nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TributeTableP!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TributeTableP!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TributeTableP!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TributeTableP!");
			return;
		}
		// Integer and Double inputs both become doubles. Later (int) casts truncate toward zero,
		// so z = 7.9 checks and writes block column 7.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The centre block is tested first. Most calls at a spot with no structure exit after this
		// single read.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))))
				.func_177230_c() == (TestTributeBlock.block.func_176223_P()).func_177230_c()) {
			// Every ring position must be the same vanilla block, so the order of these eight
			// checks only affects how soon a mismatch exits.
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 3))))
					.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
				if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 3))))
						.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
					if ((world.func_180495_p(new BlockPos((int) (x - 3), (int) (y), (int) z)))
							.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
						if ((world.func_180495_p(new BlockPos((int) (x + 3), (int) (y), (int) (z))))
								.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
							if ((world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 2))))
									.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
								if ((world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 2))))
										.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
									if ((world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 2))))
											.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
										if ((world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 2))))
												.func_177230_c() == (Blocks.field_196770_fj.func_176223_P()).func_177230_c()) {
											// On the server, the sound is broadcast at the block
											// position. On the client, it is only played locally,
											// using the unrounded coordinates.
											if (!world.func_201672_e().field_72995_K) {
												world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.anvil.use")),
														SoundCategory.NEUTRAL, 1.0F, 1.0F);
											} else {
												world.func_201672_e().func_184134_a(x, y, z,
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.anvil.use")),
														SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
											}
											// Only east (x + 3) becomes ActiveTributePillarBlock
											// and only north (z - 3) becomes
											// ActiveNorthTributePillarBlock. The other six
											// positions become TechpillarBlock, matching what
											// TributeAltarPProcedure checks.
											world.func_180501_a(new BlockPos((int) (x + 3), (int) (y), (int) (z)),
													(ActiveTributePillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x - 3), (int) (y), (int) (z)),
													(TechpillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 3)),
													(TechpillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z - 3)),
													(ActiveNorthTributePillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x + 2), (int) (y), (int) (z - 2)),
													(TechpillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x - 2), (int) (y), (int) (z - 2)),
													(TechpillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x - 2), (int) (y), (int) (z + 2)),
													(TechpillarBlock.block.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x + 2), (int) (y), (int) (z + 2)),
													(TechpillarBlock.block.func_176223_P()), 3);
											// The centre changes last. The new centre no longer
											// matches the first check here, so a repeated call
											// leaves the rebuilt structure alone.
											world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
													(TributeAltarActiveBlock.block.func_176223_P()), 3);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
