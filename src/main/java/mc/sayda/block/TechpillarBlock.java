package mc.sayda.block;

import mc.sayda.The7realmsModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The tech pillar that an active tribute altar's ring holds on six of its eight slots. */
@The7realmsModElements.ModElement.Tag
public class TechpillarBlock extends The7realmsModElements.ModElement {
	public static Block block;

	public TechpillarBlock(The7realmsModElements instance) {
		// Sort key 352 comes after TributeAltarActiveBlock (351) and before the active pillars.
		super(instance, 352);
	}

	@Override
	public void initElements() {
		// The block exists only after the registry event has run this supplier. Before that, the
		// field is null.
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
				.setRegistryName("the7realms:techpillar"));
	}
}
