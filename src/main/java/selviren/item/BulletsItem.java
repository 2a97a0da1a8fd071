/*
 * Adds the bullets item to the shared item list, placed in the CMitemsItemGroup tab, and exposes
 * the registered Item through a static object holder field.
 */
package selviren.item;

import selviren.SelviRenModElements;
import selviren.itemgroup.CMitemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the bullets item: the ammo that the four guns look for and spend, and what their bullets show as.
 */
@SelviRenModElements.ModElement.Tag
public class BulletsItem extends SelviRenModElements.ModElement {
	@ObjectHolder("cazfps_minigames_maker:bullets")
	public static final Item item = null;
	public BulletsItem(SelviRenModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// The lambda reads CMitemsItemGroup.tab only when the Item registry event runs. That is
		// after every initElements, so the tab has been created by then.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(CMitemsItemGroup.tab)).setRegistryName("bullets"));
	}
}
