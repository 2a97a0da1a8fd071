/*
 * Checks the client side after StandInLauncher.load: which blocks render in the cutout layer, and
 * that each entity type has a fitting renderer. It also checks how the bot model poses its parts
 * and that every mob model draws each box it holds. Model parts are read by reflection through
 * angle, by field name.
 */
package selviren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import selviren.entity.BotEntity;
import selviren.item.BulletsItem;

class ClientSetupTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	@Test
	void exactlyTheSevenSeeThroughBlocksGetTheCutoutLayer() {
		Set<String> cutout = new TreeSet<>();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()))
				cutout.add(block.getRegistryName().func_110623_a());
		// Comparing two TreeSets ignores order, and fails on a missing cutout block as well as an
		// extra one.
		assertEquals(new TreeSet<>(Set.of("board", "poo", "ppg", "ppp", "pppp", "prr", "pyy")), cutout);
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void everyEntityTypeHasItsRenderer() {
		World world = new World(true);
		// The renderer map must hold exactly 11 entries, the same count LoadModTest expects for
		// entity types, so no extra renderer goes unchecked.
		assertEquals(11, Minecraft.func_71410_x().func_175598_ae().field_78729_o.size());
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(type);
			Entity entity = type.func_200721_a(world);
			String name = type.getRegistryName().func_110623_a();
			// Bullet types must draw as a sprite of the bullets item. Every other type must use a
			// MobRenderer whose texture file exists under assets.
			if (name.startsWith("entitybullet")) {
				assertSame(BulletsItem.item, ((SpriteRenderer) renderer).drawnAs(entity).func_77973_b(), name);
			} else {
				ResourceLocation texture = renderer.func_110775_a(entity);
				assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), name + ": " + texture);
				// Matching enclosing classes ties each model to its entity's element class. For
				// example, BotEntity.CustomEntity must get a model also declared in BotEntity.
				assertSame(entity.getClass().getEnclosingClass(), ((MobRenderer) renderer).func_217764_d().getClass().getEnclosingClass(), name);
			}
		}
	}

	/**
	 * Any axis other than 'x' reads field_78796_g, so 'y' works simply as the default.
	 */
	static float angle(Object model, String part, char axis) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(part);
		field.setAccessible(true);
		ModelRenderer renderer = (ModelRenderer) field.get(model);
		return axis == 'x' ? renderer.field_78795_f : renderer.field_78796_g;
	}

	@Test
	void theBotModelTurnsItsHeadAndSwingsItsLegsAndRightArm() throws ReflectiveOperationException {
		BotEntity.Modelbot model = new BotEntity.Modelbot();
		// With 90 and -30 as the last two arguments, the head is expected at π/2 and -π/6 radians,
		// that is 90 and -30 degrees. The 0.5 argument gives legs of +0.5 and -0.5 and a right arm
		// of -0.5.
		model.func_225597_a_(null, 0, 0.5F, 0, 90, -30);
		assertEquals(Math.PI / 2, angle(model, "head", 'y'), 1e-5);
		assertEquals(-Math.PI / 6, angle(model, "head", 'x'), 1e-5);
		assertEquals(0.5, angle(model, "rightLeg", 'x'), 1e-6);
		assertEquals(-0.5, angle(model, "leftLeg", 'x'), 1e-6);
		assertEquals(-0.5, angle(model, "rightArm", 'x'), 1e-6);
		// -1.4835 comes from none of the arguments, so the left arm is expected to hold its own
		// fixed angle.
		assertEquals(-1.4835, angle(model, "leftArm", 'x'), 1e-6);
	}

	@Test
	@SuppressWarnings("rawtypes")
	void everyModelDrawsAllOfItsParts() throws ReflectiveOperationException {
		for (EntityRenderer<?> renderer : Minecraft.func_71410_x().func_175598_ae().field_78729_o.values()) {
			if (!(renderer instanceof MobRenderer))
				continue;
			EntityModel<?> model = ((MobRenderer) renderer).func_217764_d();
			int boxes = 0;
			for (Field field : model.getClass().getDeclaredFields()) {
				if (field.getType() == ModelRenderer.class) {
					field.setAccessible(true);
					// The sizes of each ModelRenderer field's field_78804_l list are summed as the
					// model's box count. Fields of other types are skipped.
					boxes += ((ModelRenderer) field.get(model)).field_78804_l.size();
				}
			}
			int[] vertices = { 0 };
			// A one-element array lets the lambda raise the count, since captured locals must be
			// effectively final. One increment is made per vertex passed to the sink.
			model.func_225598_a_(new MatrixStack(), (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices[0]++, 0, 0, 1, 1, 1, 1);
			// Without this check, a model with no parts would pass because 0 equals 0.
			assertTrue(boxes > 0, model.getClass().getName());
			// Each box must give 24 vertices, six faces of four, so 3 boxes must give 72. A part
			// that is held but not drawn leaves the count short.
			assertEquals(boxes * 24, vertices[0], model.getClass().getName());
		}
	}
}
