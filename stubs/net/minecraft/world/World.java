package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft's world, not the game: block states by position (air where none was
 * set), and each sound that is played, printed and kept in {@link #sounds}.
 */
public class World implements IWorld {
	public final boolean field_72995_K;
	public final List<String> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	public World(boolean isClient) {
		this.field_72995_K = isClient;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// In this stub the flags are ignored and true is returned every time, unlike Minecraft,
		// where the flags choose neighbour and client updates and false means nothing changed.
		states.put(pos, state);
		return true;
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		played(sound.getRegistryName() + " sent to players at " + pos);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch,
			boolean distanceDelay) {
		played(sound.getRegistryName() + " played locally at " + new BlockPos((int) x, (int) y, (int) z));
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	private void played(String sound) {
		sounds.add(sound);
		System.out.println("sound: " + sound);
	}
}
