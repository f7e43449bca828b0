package net.minecraft.util;

/** Stand-in for Minecraft's sound categories, not the game. */
public enum SoundCategory {
	NEUTRAL
}
