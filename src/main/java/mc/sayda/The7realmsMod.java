package mc.sayda;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod's start, the class Forge creates: it builds the element registry and registers the blocks. */
@Mod("the7realms")
public class The7realmsMod {
	public final The7realmsModElements elements;

	public The7realmsMod() {
		elements = new The7realmsModElements();
		// Registering this object lets registerBlocks receive the Register event. Without it no
		// block is created and every block field stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier creates its block and stores it in its class's static field while doing
		// so.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}
}
