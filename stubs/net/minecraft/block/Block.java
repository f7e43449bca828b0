package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for Minecraft's block, not the game: a named block type with one default state. */
public class Block extends ForgeRegistryEntry<Block> {
	private final BlockState defaultState = new BlockState(this);

	/**
	 * The properties are ignored here, unlike Minecraft's Block, which keeps them.
	 */
	public Block(Block.Properties properties) {
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/** Stand-in for the block's settings; the stand-in keeps none of them. */
	public static class Properties {
		public static Properties func_200945_a(net.minecraft.block.material.Material material) {
			return new Properties();
		}
	}
}
