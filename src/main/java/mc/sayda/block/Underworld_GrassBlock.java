/*
 * Contributes the rock-material block the7realms:underworld_grass through the element registry's
 * block suppliers.
 */
package mc.sayda.block;

import mc.sayda.The7realmsModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Underworld grass, which UnderworldGrassGrowthProcedure spreads. */
@The7realmsModElements.ModElement.Tag
public class Underworld_GrassBlock extends The7realmsModElements.ModElement {
	/**
	 * Null until block registration runs the supplier below.
	 */
	public static Block block;

	public Underworld_GrassBlock(The7realmsModElements instance) {
		// Sort key 87 puts this element ahead of every other one in the loading test's expected
		// order.
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
				.setRegistryName("the7realms:underworld_grass"));
	}
}
