/*
 * Defines a ranged item and its projectile entity, adds both to the mod element lists, and on the
 * client renders the projectile as a sprite. Using the item begins a bow-style use. When
 * func_77615_a runs on the server, it searches for BulletsItem, fires through the first shoot
 * overload, damages the gun, and consumes a bullet unless entity.field_71075_bZ.field_75098_d is
 * set. Each shoot overload builds an ArrowCustomEntity from the arrow holder, spawns it and plays
 * the gunshot sound at the shooter's position. Because the holders stay null until registration
 * fills them, shooting and rendering must come after registration.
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
public class YellowgunItem extends SelviRenModElements.ModElement {
	/**
	 * The registry fills this with the item registered as yellowgun under the mod namespace; it
	 * reads null before that.
	 */
	@ObjectHolder("cazfps_minigames_maker:yellowgun")
	public static final Item item = null;
	/**
	 * Holds the projectile type created in initElements. The packet constructor and both shoot
	 * overloads depend on it, so they must run only after registration has filled it.
	 */
	@ObjectHolder("cazfps_minigames_maker:entitybulletyellowgun")
	public static final EntityType arrow = null;

	public YellowgunItem(SelviRenModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity is 0.5 by 0.5, tracked out to 64 blocks and updated every tick with velocity.
		// The client creates it through the spawn-packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletyellowgun").setRegistryName("entitybulletyellowgun"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer shows the stack from the entity's IRendersAsItem method, which is one
		// BulletsItem.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(CMitemsItemGroup.tab).func_200918_c(1000));
			setRegistryName("yellowgun");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// With BOW returned, the gun has the bow use action during use.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only the use starts here, returning SUCCESS with the held stack; firing happens in
			// func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// timeLeft goes unread in func_77615_a, so this length has no effect on the shot.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Nothing happens unless this is the server side and the user is a ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// A stack counts as bullets when its item is the same object as a fresh
				// BulletsItem stack's item. When there is no match the helper returns
				// ItemStack.field_190927_a, which the checks below compare by reference.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BulletsItem.item, 1).func_77973_b());
				
				// no bullets held, so search the main inventory for them
				if (stack == ItemStack.field_190927_a) {
					// The first matching slot wins; with bullets in slots 2 and 7, slot 2's stack
					// is chosen.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						
						if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletsItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when entity.field_71075_bZ.field_75098_d is set, whether or not bullets
				// exist, or when a bullet stack was located.
				if (entity.field_71075_bZ.field_75098_d || (stack != ItemStack.field_190927_a)) {
					// Power 4, damage 0.4 and knockback 0 are passed, with the item's
					// field_77697_d supplying randomness for the sound.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 4, 0.4, 0);
					// One point is taken from the gun through func_222118_a. The callback hands
					// the active hand to the player's func_213334_d.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					
					// Here the projectile gets CREATIVE_ONLY and the bullets stay untouched.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the bullet item passes func_77984_f, a bullet is removed only when
						// func_96631_a returns true for 1. The stack's func_196085_b value is then
						// set back to 0.
						if ((new ItemStack(BulletsItem.item, 1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								
								// An emptied stack is taken out of the inventory with
								// func_184437_d.
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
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
		/**
		 * The packet is not read; the type is taken from the arrow holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// The spawn packet built by NetworkHooks is what the client factory from initElements
			// consumes.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Each item method hands back a newly made one-item BulletsItem stack.
			return new ItemStack(BulletsItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletsItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Once the base method has run, the hit entity's func_85035_bI value is reduced by one
			// through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// func_70106_y runs on the first tick where field_70254_i is set, checked after the
			// base tick and func_212360_k.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Direction is the shooter's func_70040_Z vector. func_70186_c gets power * 2 as its fourth
	 * argument, 8 for power 4, and 0 as its fifth.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). At power 4 that lands
		// between about 2.67 and 3.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_minigames_maker:gunshot")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + power / 2);
		return entityarrow;
	}

	/**
	 * Targets another entity. dy is the target's func_226278_cu_ plus func_70047_e minus 1.1. The
	 * vertical component adds 0.2 times the horizontal distance, for example 1.0 for dx 3 and dz
	 * 4. The fourth and fifth arguments stay at 8 and 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4 * 2.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.4);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// No power term here, so the pitch is 1 / (r * 0.5 + 1), between about 0.67 and 1, drawn
		// from a Random created on every call.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_minigames_maker:gunshot")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
