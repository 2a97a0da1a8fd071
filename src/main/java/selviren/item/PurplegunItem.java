/*
 * Defines a second gun item with its own projectile entity type, registered under purplegun and
 * entitybulletpurplegun. On release by a server player, ItemRanged.func_77615_a finds a
 * BulletsItem stack and fires through the first shoot overload, which spawns an ArrowCustomEntity
 * and plays the gunshot sound. The gun stack is charged first, and then the ammo. The static arrow
 * holder is shared by the packet constructor, both shoot overloads and the client renderer
 * registered in init. It stays null until Forge injects the type that initElements supplies.
 */
package selviren.item;

import selviren.SelviRenModElements;
import selviren.itemgroup.CMitemsItemGroup;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SelviRenModElements.ModElement.Tag
public class PurplegunItem extends SelviRenModElements.ModElement {

	/**
	 * Forge ObjectHolder injection replaces this null with the item registered as purplegun.
	 */
	@ObjectHolder("cazfps_minigames_maker:purplegun")
	public static final Item item = null;

	/**
	 * Receives the entity type named entitybulletpurplegun. Code reading it before registration
	 * sees null.
	 */
	@ObjectHolder("cazfps_minigames_maker:entitybulletpurplegun")
	public static final EntityType arrow = null;

	public PurplegunItem(SelviRenModElements instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		// The list stores suppliers, so the item and the entity type are only built when a
		// supplier is invoked.
		elements.items.add(() -> new ItemRanged());
		// The two names set on the builder must match the arrow holder's path, or the injection
		// has nothing to fill it with.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletpurplegun")
				.setRegistryName("entitybulletpurplegun"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// This is client-only; the SpriteRenderer renders bullets from the stack each entity
		// reports.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(CMitemsItemGroup.tab).func_200918_c(1000));
			setRegistryName("purplegun");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only calls func_184598_c and returns SUCCESS with the held stack. Firing waits for
			// func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Nothing runs unless world.field_72995_K is false and the user is a
			// ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches on BulletsItem's item, and the check below compares by
				// reference against ItemStack.field_190927_a.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BulletsItem.item, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					// When nothing is found, the first matching slot of field_70462_a in index
					// order is used. With no match, stack keeps the empty constant.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if ((teststack != null && teststack.func_77973_b() == new ItemStack(BulletsItem.item, 1).func_77973_b())) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when field_75098_d is true or some ammo was found. Example: field_75098_d
				// false and no ammo gives !(true && true), so no shot is fired and the gun is not
				// charged.
				if (!(!entity.field_71075_bZ.field_75098_d && stack == ItemStack.field_190927_a)) {
					// Fixed values: speed argument 8 inside shoot, damage 0.4, knockback 0.
					ArrowCustomEntity entityarrow = PurplegunItem.shoot(world, entity, field_77697_d, 4F, 0.4d, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// This branch leaves the ammo alone, so an empty-constant stack never reaches
					// the consumption code below.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Decided by BulletsItem's type through a new stack; the found stack is
						// not consulted here.
						if (new ItemStack(BulletsItem.item, 1).func_77984_f()) {
							// A bullet is taken only when func_96631_a(1, ...) returns true. The
							// stack is removed from the inventory if func_190926_b then reports it
							// empty.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Takes one bullet on every shot and removes the stack once it is
							// empty.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the entity type always comes from the static arrow field.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Tells clients to build the entity with the SpawnEntity constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(BulletsItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletsItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the hit entity's func_85035_bI count by one after the parent handling. For
			// example, 2 becomes 1.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Running the parent update first lets this tick's field_70254_i decide whether
			// func_70106_y runs.
			super.func_70071_h_();
			this.func_212360_k();
			// bullets vanish as soon as they stick in a block
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The shooter's func_70040_Z vector gives the direction. power * 2 becomes 8 for power 4.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The last argument is 1/(nextFloat*0.5+1) + power/2, which for power 4 falls between
		// about 2.67 and 3.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_minigames_maker:gunshot")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at target with fixed damage 0.4, knockback 0, and arguments 8 and 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is dy minus the arrow's Y, plus 0.2 times func_76133_a of dx*dx +
		// dz*dz, which is 25 for dx 3 and dz 4.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz,
				8, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.4);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A fresh Random is used and no power term is added, which keeps the last argument in
		// (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_minigames_maker:gunshot")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
