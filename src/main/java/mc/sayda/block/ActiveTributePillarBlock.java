/*
 * Contributes one rock-material block, registered as the7realms:active_tribute_pillar, to the
 * element registry's block suppliers.
 */
package mc.sayda.block;

import mc.sayda.The7realmsModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The active tribute pillar that stands east of an active tribute altar. */
@The7realmsModElements.ModElement.Tag
public class ActiveTributePillarBlock extends The7realmsModElements.ModElement {
	public static Block block;

	public ActiveTributePillarBlock(The7realmsModElements instance) {
		// Sort key 353 places this element just before the north pillar's 354 when the registry
		// sorts in ascending order.
		super(instance, 353);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
				.setRegistryName("the7realms:active_tribute_pillar"));
	}
}
