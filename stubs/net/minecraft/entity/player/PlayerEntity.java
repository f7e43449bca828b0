package net.minecraft.entity.player;

/** Stand-in for Minecraft's player, not the game: only the type the sound call names. */
public class PlayerEntity {
}
