/*
 * Checks what the element classes registered: the count in each registry and the order items were
 * added. It also checks that every @ObjectHolder field in the mod's scan data holds the object its
 * registry returns under that name, and which creative tab each item is in.
 */
package selviren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.annotation.ElementType;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import selviren.block.BoardBlock;
import selviren.item.BulletsItem;
import selviren.itemgroup.CMitemsItemGroup;
import selviren.itemgroup.CazfpsminigamesblocksItemGroup;
import selviren.itemgroup.CazfpsminigamesutilityItemGroup;

class LoadModTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	@Test
	void registriesHoldWhatTheElementsAdd() {
		assertEquals(30, ForgeRegistries.BLOCKS.getKeys().size());
		assertEquals(42, ForgeRegistries.ITEMS.getKeys().size());
		// 30 block items and 7 spawn eggs leave 5 of the 42 items: the bullets and the four guns.
		assertEquals(30, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof BlockItem).count());
		assertEquals(7, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof SpawnEggItem).count());
		// The check relies on keys coming back in the order they were added. Positions 29 to 41,
		// thirteen names, must then follow the elements' sort order.
		List<String> itemsInSortIdOrder = ForgeRegistries.ITEMS.getKeys().stream().map(ResourceLocation::func_110623_a).collect(Collectors.toList());
		assertEquals(List.of("bullets", "redgun", "orangegun", "yellowgun", "purplegun", "bot", "racecart", "redr", "greenr", "yellowr", "oranger", "purpler",
				"board"), itemsInSortIdOrder.subList(29, 42));
		assertEquals(11, ForgeRegistries.ENTITIES.getKeys().size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_minigames_maker:gunshot")));
		// Each gun needs both its item and a bullet entity type named entitybullet plus the gun's
		// name, for example entitybulletredgun.
		for (String gun : new String[] { "redgun", "orangegun", "yellowgun", "purplegun" }) {
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cazfps_minigames_maker:" + gun)), gun);
			assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cazfps_minigames_maker:entitybullet" + gun)), gun);
		}
	}

	@Test
	void everyObjectHolderIsFilledWithItsRegisteredObject() throws Exception {
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("cazfps_minigames_maker").getFile().getScanResult().getAnnotations()) {
			// Only holders placed on fields count; other annotations and other targets are
			// skipped.
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
			// getField finds only public fields, and get(null) works only for static ones, so each
			// holder must be public static.
			Object value = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null);
						assertNotNull(value, name.toString());
			// registered picks the registry whose super type the value belongs to. An Item holder
			// is therefore compared with the item registry's entry of the same name.
			assertSame(registered(name, value), value, name.toString());
			holders++;
		}
		// Exactly 39 holders must be seen, so a holder missing from the scan also fails.
		assertEquals(39, holders);
	}

	private static Object registered(ResourceLocation name, Object value) {
		for (IForgeRegistry<?> registry : StandInLauncher.REGISTRIES)
			if (registry.getRegistrySuperType().isInstance(value))
				return registry.getValue(name);
		// Returning null makes assertSame fail for a value that fits no registry in REGISTRIES.
		return null;
	}

	@Test
	void eachItemSitsInTheTabThatItsCodeNames() {
		ItemGroup blocks = CazfpsminigamesblocksItemGroup.tab, utility = CazfpsminigamesutilityItemGroup.tab, items = CMitemsItemGroup.tab;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String path = item.getRegistryName().func_110623_a();
			ItemGroup expected;
			// The board's block item belongs in the utility tab and every other block item in the
			// blocks tab. Only the bot egg is in a tab, the items tab; the other six eggs have
			// none. All remaining items use the items tab.
			if (item instanceof BlockItem)
				expected = item == BoardBlock.block.func_199767_j() ? utility : blocks;
			else if (item instanceof SpawnEggItem)
				expected = path.equals("bot") ? items : null;
			else
				expected = items;
			assertSame(expected, item.func_77640_w(), path);
		}
		assertSame(BulletsItem.item, items.func_78016_d().func_77973_b());
		// For each tab, the item in the stack returned by func_78016_d must itself sit in that
		// same tab.
		for (ItemGroup tab : new ItemGroup[] { blocks, utility, items })
			assertSame(tab, tab.func_78016_d().func_77973_b().func_77640_w());
	}
}
