package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's vanilla blocks, not the game: air and the chiseled quartz block. */
public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
			.setRegistryName("air");
	public static final Block field_196770_fj = new Block(Block.Properties.func_200945_a(Material.field_151576_e))
			.setRegistryName("chiseled_quartz_block");
}
