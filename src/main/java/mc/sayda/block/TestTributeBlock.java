/*
 * Contributes the rock-material block the7realms:test_tribute, which the tests lay at the centre
 * of the tribute ring.
 */
package mc.sayda.block;

import mc.sayda.The7realmsModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The tribute table block, the centre that TributeTablePProcedure activates. */
@The7realmsModElements.ModElement.Tag
public class TestTributeBlock extends The7realmsModElements.ModElement {
	public static Block block;

	public TestTributeBlock(The7realmsModElements instance) {
		super(instance, 350);
	}

	@Override
	public void initElements() {
		// The supplier runs during block registration; calling it again would build a second block
		// and overwrite the static field.
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
				.setRegistryName("the7realms:test_tribute"));
	}
}
