/*
 * Finds the mod's element classes by scanning the mod file's annotation data for ModElement.Tag.
 * Each one is built through its constructor that takes this object. Each then adds its blocks,
 * items and entity types as suppliers to the shared lists. SelviRenMod reads those lists when the
 * registry events arrive, and passes the setup events to each element.
 */
package selviren;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds every element of the mod and what they add: blocks, items and entity types as suppliers, built when their
 * registry event runs, and the mod's sounds.
 */
public class SelviRenModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	/**
	 * Creates each class of this mod's file that is tagged ModElement.Tag, in sort id order, and lets each add its
	 * parts.
	 */
	public SelviRenModElements() {
		// The gunshot sound is built eagerly, unlike the other lists, and is the only sound added
		// here.
		sounds.add(new SoundEvent(new ResourceLocation("cazfps_minigames_maker:gunshot")).setRegistryName("gunshot"));
		ModFileScanData scanData = ModList.get().getModFileById("cazfps_minigames_maker").getFile().getScanResult();
		try {
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Every tagged class must extend ModElement and have a public constructor
					// taking SelviRenModElements. Otherwise getConstructor fails and is rethrown
					// below, or the cast throws ClassCastException, and loading stops either way.
					elements.add((ModElement) clazz.getConstructor(SelviRenModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not create a mod element", e);
		}
		// Sorting after all elements are built fixes the order in which initElements runs, and so
		// the order in which suppliers enter the lists. For example, CMitemsItemGroup (1) comes
		// before BulletsItem (64). List.sort is stable, so equal sort ids keep scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		// Each element's initElements runs exactly once, here.
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SelviRenModElements elements;
		/**
		 * Lower values come earlier in the element list and receive the setup events first.
		 */
		protected final int sortid;

		public ModElement(SelviRenModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Subclasses add their suppliers here; the default adds nothing.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
