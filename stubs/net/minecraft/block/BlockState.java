package net.minecraft.block;

/** Stand-in for Minecraft's block state, not the game: it knows only its block. */
public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
