package mc.sayda.block;

import mc.sayda.The7realmsModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The active tribute altar, the centre that TributeAltarPProcedure turns back into a TestTributeBlock. */
@The7realmsModElements.ModElement.Tag
public class TributeAltarActiveBlock extends The7realmsModElements.ModElement {
	public static Block block;

	public TributeAltarActiveBlock(The7realmsModElements instance) {
		// Sort key 351 puts this right after TestTributeBlock (350) and before TechpillarBlock.
		super(instance, 351);
	}

	@Override
	public void initElements() {
		// The field is set only by running this supplier during the registry event, so it is null
		// before.
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
				.setRegistryName("the7realms:tribute_altar_active"));
	}
}
