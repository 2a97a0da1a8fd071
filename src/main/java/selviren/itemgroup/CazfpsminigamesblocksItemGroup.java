/*
 * Creates the creative tab keyed tabcazfpsminigamesblocks during initElements. It stores the tab
 * in a static field for block item suppliers to read later.
 */
package selviren.itemgroup;

import selviren.SelviRenModElements;
import selviren.block.RoadBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The creative tab of the race track and minigame blocks. It is made in initElements; the items read it only
 * when their suppliers run.
 */
@SelviRenModElements.ModElement.Tag
public class CazfpsminigamesblocksItemGroup extends SelviRenModElements.ModElement {
	/**
	 * Null until initElements runs; items built before that would get no tab.
	 */
	public static ItemGroup tab;
	public CazfpsminigamesblocksItemGroup(SelviRenModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcazfpsminigamesblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// RoadBlock.block is read per call rather than at creation, so its holder is
				// filled by the time any stack is built.
				return new ItemStack(RoadBlock.block, 1);
			}
		};
	}
}
