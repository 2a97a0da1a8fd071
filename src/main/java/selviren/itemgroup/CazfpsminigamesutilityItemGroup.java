/*
 * Creates the creative tab keyed tabcazfpsminigamesutility during initElements. It stores the tab
 * statically for the board's item supplier.
 */
package selviren.itemgroup;

import selviren.SelviRenModElements;
import selviren.block.BoardBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The creative tab of the board. It is made in initElements; the items read it only when their suppliers run.
 */
@SelviRenModElements.ModElement.Tag
public class CazfpsminigamesutilityItemGroup extends SelviRenModElements.ModElement {
	/**
	 * Null until initElements runs; suppliers must not run before that.
	 */
	public static ItemGroup tab;
	public CazfpsminigamesutilityItemGroup(SelviRenModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcazfpsminigamesutility") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// BoardBlock.block is looked up on each call, so the returned stack uses the
				// registered block, not the null set at declaration.
				return new ItemStack(BoardBlock.block, 1);
			}
		};
	}
}
