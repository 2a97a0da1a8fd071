/*
 * Creates one creative tab, keyed tabc_mitems, during initElements. It keeps the tab in a static
 * field that other elements' item suppliers read.
 */
package selviren.itemgroup;

import selviren.SelviRenModElements;
import selviren.item.BulletsItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The creative tab of the guns, their bullets and the bot's spawn egg. It is made in initElements; the items
 * read it only when their suppliers run.
 */
@SelviRenModElements.ModElement.Tag
public class CMitemsItemGroup extends SelviRenModElements.ModElement {
	/**
	 * Stays null until initElements runs. Reading it earlier gives items no tab.
	 */
	public static ItemGroup tab;
	public CMitemsItemGroup(SelviRenModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabc_mitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// BulletsItem.item is read only when this method is called. That is after its
				// holder, declared null, has been filled, rather than when the tab is made.
				return new ItemStack(BulletsItem.item, 1);
			}
		};
	}
}
