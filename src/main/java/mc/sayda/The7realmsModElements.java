package mc.sayda;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod element registry: creates every class tagged with {@link ModElement.Tag} that Forge's
 * scan finds, once, orders them by sort key and lets each add what it brings.
 */
public class The7realmsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();

	/**
	 * Every class tagged with ModElement.Tag needs a public constructor taking this registry.
	 * Otherwise loading stops with the reflective error wrapped as unchecked.
	 */
	public The7realmsModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(The7realmsModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Orders the elements by sortid; the sort is stable, so equal keys keep their scan order.
		// initElements runs in this order, and so blocks are registered in it.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Ordered only by sortid, so two elements with the same key compare as equal.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final The7realmsModElements elements;
		protected final int sortid;

		public ModElement(The7realmsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/** Adds what this element brings to the registry's lists. */
		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow the way subtracting two far-apart keys could.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
