package net.minecraft.block.material;

/** Stand-in for Minecraft's block materials, not the game: only rock. */
public class Material {
	public static final Material field_151576_e = new Material();
}
