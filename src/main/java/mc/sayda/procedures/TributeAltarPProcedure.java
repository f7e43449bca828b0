/*
 * Toggles a tribute structure from its charged layout to its spent layout. The centre block must
 * be TributeAltarActiveBlock and eight ring positions on the same y must hold the expected
 * pillars: three blocks out along each axis and two out on each diagonal. If every check passes,
 * an anvil-break sound plays, all eight ring positions become the vanilla block from
 * Blocks.field_196770_fj, and the centre becomes TestTributeBlock. That result is exactly the
 * layout TributeTablePProcedure looks for, so the two procedures alternate the structure between
 * its two states.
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
public class TributeAltarPProcedure extends The7realmsModElements.ModElement {
	public TributeAltarPProcedure(The7realmsModElements instance) {
		super(instance, 381);
	}

	/**
	 * Reads x, y, z and world from the dependency map, then runs a chain of nested block checks.
	 * Any mismatch ends the method without changing the world, so a half-built or partly broken
	 * structure is left untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in the order x, y, z, world. Only the first missing one is
		// logged, and the method returns before the world is touched.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TributeAltarP!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TributeAltarP!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TributeAltarP!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TributeAltarP!");
			return;
		}
		// A value may arrive as Integer or Double, and both are widened to double. Any other boxed
		// type, such as Long, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every position truncates toward zero through the (int) casts. For example, x = -2.5
		// becomes -2, not -3, so negative fractional coordinates land one block east of floor.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))))
				.func_177230_c() == (TributeAltarActiveBlock.block.func_176223_P()).func_177230_c()) {
			// The north pillar is checked before the rest of the ring. Checks run one after
			// another, so the first pillar that does not match stops the chain.
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 3))))
					.func_177230_c() == (ActiveNorthTributePillarBlock.block.func_176223_P()).func_177230_c()) {
				// East (x + 3) expects ActiveTributePillarBlock, while south, west and the four
				// diagonals expect TechpillarBlock; changing this layout requires changing
				// TributeTablePProcedure identically.
				if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 3))))
						.func_177230_c() == (TechpillarBlock.block.func_176223_P()).func_177230_c()) {
					if ((world.func_180495_p(new BlockPos((int) (x - 3), (int) (y), (int) z)))
							.func_177230_c() == (TechpillarBlock.block.func_176223_P()).func_177230_c()) {
						if ((world.func_180495_p(new BlockPos((int) (x + 3), (int) (y), (int) (z))))
								.func_177230_c() == (ActiveTributePillarBlock.block.func_176223_P()).func_177230_c()) {
							// These four checks cover the diagonal ring positions, offset by 2 on
							// both x and z.
							if ((world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 2))))
									.func_177230_c() == (TechpillarBlock.block.func_176223_P()).func_177230_c()) {
								if ((world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 2))))
										.func_177230_c() == (TechpillarBlock.block.func_176223_P()).func_177230_c()) {
									if ((world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 2))))
											.func_177230_c() == (TechpillarBlock.block.func_176223_P()).func_177230_c()) {
										if ((world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 2))))
												.func_177230_c() == (TechpillarBlock.block.func_176223_P()).func_177230_c()) {
											// When the world is not on the client side, the sound
											// is played for nearby players at the block position.
											// On the client side, it is played locally at the
											// exact double coordinates.
											if (!world.func_201672_e().field_72995_K) {
												world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.anvil.break")),
														SoundCategory.NEUTRAL, 1.0F, 1.0F);
											} else {
												world.func_201672_e().func_184134_a(x, y, z,
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.anvil.break")),
														SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
											}
											// Flag 3 both updates neighbouring blocks and sends
											// the change to clients. The eight ring positions are
											// overwritten in the same order they were checked.
											world.func_180501_a(new BlockPos((int) (x + 3), (int) (y), (int) (z)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x - 3), (int) (y), (int) (z)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 3)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z - 3)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x + 2), (int) (y), (int) (z - 2)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x - 2), (int) (y), (int) (z - 2)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x - 2), (int) (y), (int) (z + 2)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											world.func_180501_a(new BlockPos((int) (x + 2), (int) (y), (int) (z + 2)),
													(Blocks.field_196770_fj.func_176223_P()), 3);
											// The centre is replaced last. A second call at the
											// same spot then fails the first check, so the swap
											// cannot repeat until TributeTablePProcedure restores
											// the altar.
											world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
													(TestTributeBlock.block.func_176223_P()), 3);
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
