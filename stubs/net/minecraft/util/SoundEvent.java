package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for Minecraft's sound event, not the game: a sound known by its name. */
public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
		setRegistryName(name.toString());
	}
}
