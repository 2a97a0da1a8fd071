/*
 * Defines the "redr" entity type: a creature players can ride and steer, plus its spawn egg, its
 * client renderer and its five-part model. The constructor puts this element on the mod event bus
 * so that registerModels receives ModelRegistryEvent. initElements builds the EntityType into the
 * static entity field and queues suppliers for the entity and the egg. The renderer and both
 * CustomEntity constructors read that field, so initElements must run before either is used. In
 * CustomEntity, the player interaction calls func_184220_m on the player with this entity, and
 * func_213352_e then steers from the first entry of func_184188_bt.
 */
package selviren.entity;

import selviren.SelviRenModElements;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SelviRenModElements.ModElement.Tag
public class RedrEntity extends SelviRenModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; both CustomEntity constructors and the spawn egg
	 * read it, so they depend on that call coming first.
	 */
	public static EntityType entity = null;
	public RedrEntity(SelviRenModElements instance) {
		super(instance, 80);
		// Registering on the mod bus is what makes the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Passing CustomEntity::new to setCustomClientFactory selects the packet constructor,
		// which ignores its packet and rebuilds the entity from the static entity type.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.2f).func_206830_a("redr").setRegistryName("redr");
		// The lambda reads the static field when the supplier is called, not when it is created,
		// so it returns the type assigned on the line above.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is only built when the supplier runs, so it receives the entity value
		// current at that time.
		elements.items.add(
				() -> new SpawnEggItem(entity, -65536, -12566464, new Item.Properties().func_200916_a(null)).setRegistryName("redr"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every entity of this type is drawn with a new Modelracecart and a shadow size of 0.7f.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelracecart(), 0.7f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cazfps_minigames_maker:textures/redtexture.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet argument is unused; the type always comes from the static field, so that
		 * field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first lets the parent create its attributes; the null checks below
			// then skip any of the three that were not registered.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is added when missing, so setting its base value below cannot
			// hit a null.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}

		@Override
		public void
				func_213352_e(Vec3d dir) {
			// Picks the first entry of func_184188_bt, or null when that list is empty.
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// The riding branch reads passenger fields directly, so it relies on func_184188_bt
			// being non-empty whenever func_184207_aI returns true.
			if (func_184207_aI()) {
				// Copies the passenger's field_70177_z into this entity's field_70177_z,
				// field_70126_B, field_70761_aq and field_70759_as, and takes half its
				// field_70125_A: a passenger value of 30 gives 15.
				this.field_70177_z = passenger.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = passenger.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Sets field_70747_aH to 0.15 times func_70689_ay while ridden; the else branch
				// sets it back to 0.02 and field_70138_W back to 0.5.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = passenger.field_70177_z;
				this.field_70759_as = passenger.field_70177_z;
				this.field_70138_W = 1.0f;
				if (passenger instanceof LivingEntity) {
					// Copies the base value of field_111263_d (0.2 from func_110147_ax) into
					// func_70659_e before each move.
					this.func_70659_e((float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					// Builds the move vector as (strafe, 0, forward) from the passenger's
					// field_70702_br and field_191988_bg. A passenger that is not a LivingEntity
					// leads to no super call at all, so the entity does not move that tick.
					float forward = ((LivingEntity) passenger).field_191988_bg;
					float strafe = ((LivingEntity) passenger).field_70702_br;
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				// Saves the old field_70721_aZ before it is eased, then measures horizontal travel
				// as the change from field_70169_q and field_70166_s to the current position.
				this.field_184618_aE = this.field_70721_aZ;
				double dx = this.func_226277_ct_() - this.field_70169_q;
				double dz = this.func_226281_cx_() - this.field_70166_s;
				float limbSwingTarget = MathHelper.func_76133_a(dx * dx + dz * dz) * 4;
				// Clamps the target at 1.0 so fast movement cannot push field_70721_aZ past 1.
				if (limbSwingTarget > 1.0f)
					limbSwingTarget = 1.0f;
				// Eases 40% of the way toward limbSwingTarget each tick; from 0 toward 1 this gives
				// 0.4, then 0.64.
				this.field_70721_aZ += (limbSwingTarget - this.field_70721_aZ) * 0.4f;
				// field_184619_aG grows by the eased amount each ridden tick, adding 0.4 and then
				// 0.64 in the example above.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				// Without a rider, dir is passed to super unchanged.
				super.func_213352_e(dir);
			}
		}
	}

	public static class Modelracecart extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;

		public Modelracecart() {
			// field_78090_t and field_78089_u are both set to 400 before any parts are built.
			field_78090_t = 400;
			field_78089_u = 400;
			// Each part is placed with func_78793_a, rotated only if setRotationAngle is called,
			// and given boxes through a func_78784_a(u, v) call followed by func_228303_a_. bone4
			// and bone5 never go through setRotationAngle.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 28.0F, -6.0F);
			setRotationAngle(bone, -0.6981F, 0.0F, 0.0F);
			bone.func_78784_a(0, 327).func_228303_a_(-4.0F, -16.6786F, -15.383F, 8.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(0, 369).func_228303_a_(-1.0F, -15.8393F, -12.1915F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			bone.func_78784_a(0, 385).func_228303_a_(-3.0F, -13.0F, -14.0F, 6.0F, 10.0F, 6.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 29.0F, 12.0F);
			setRotationAngle(bone2, 1.1345F, 0.0F, 0.0F);
			bone2.func_78784_a(101, 379).func_228303_a_(-3.0F, -10.4775F, 7.8889F, 6.0F, 11.0F, 11.0F, 0.0F, false);
			bone2.func_78784_a(236, 395).func_228303_a_(-2.0F, -1.1722F, 18.0651F, 4.0F, 1.0F, 5.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 10.0F, -6.0F);
			setRotationAngle(bone3, -0.5236F, 0.0F, 0.0F);
			bone3.func_78784_a(319, 372).func_228303_a_(-15.0F, -16.1722F, 21.0651F, 31.0F, 2.0F, 6.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 24.0F, 0.0F);
			bone4.func_78784_a(183, 248).func_228303_a_(-2.0F, -33.0F, 15.0F, 1.0F, 20.0F, 1.0F, 0.0F, false);
			bone4.func_78784_a(204, 278).func_228303_a_(-1.5F, -32.0F, 16.0F, 0.0F, 4.0F, 8.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 24.0F, 0.0F);
			bone5.func_78784_a(367, 278).func_228303_a_(-7.0F, -3.25F, -20.5F, 15.0F, 2.0F, 2.0F, 0.0F, false);
			bone5.func_78784_a(320, 41).func_228303_a_(-11.0F, -7.0F, -23.0F, 4.0F, 7.0F, 7.0F, 0.0F, false);
			bone5.func_78784_a(105, 0).func_228303_a_(7.25F, -7.0F, -23.0F, 4.0F, 7.0F, 7.0F, 0.0F, false);
			bone5.func_78784_a(238, 0).func_228303_a_(-11.0F, -8.0F, 10.0F, 4.0F, 8.0F, 8.0F, 0.0F, false);
			bone5.func_78784_a(233, 105).func_228303_a_(-4.0F, -18.5F, 5.0F, 8.0F, 11.0F, 6.0F, 0.0F, false);
			bone5.func_78784_a(182, 0).func_228303_a_(7.0F, -8.0F, 10.0F, 4.0F, 8.0F, 8.0F, 0.0F, false);
			bone5.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.25F, -25.0F, 4.0F, 2.0F, 34.0F, 0.0F, false);
			bone5.func_78784_a(308, 0).func_228303_a_(-7.0F, -6.0F, 13.0F, 14.0F, 3.0F, 3.0F, 0.0F, false);
			bone5.func_78784_a(107, 117).func_228303_a_(5.0F, -9.0F, -11.0F, 6.0F, 2.0F, 19.0F, 0.0F, false);
			bone5.func_78784_a(134, 203).func_228303_a_(-1.0F, -7.0F, -30.0F, 2.0F, 3.0F, 15.0F, 0.0F, false);
			bone5.func_78784_a(310, 111).func_228303_a_(-4.0F, -7.5F, -15.0F, 8.0F, 4.0F, 35.0F, 0.0F, false);
			bone5.func_78784_a(353, 258).func_228303_a_(-10.0F, -6.5F, -29.5F, 20.0F, 2.0F, 4.0F, 0.0F, false);
			bone5.func_78784_a(0, 191).func_228303_a_(-12.0F, -7.0F, -11.0F, 24.0F, 5.0F, 19.0F, 0.0F, false);
			bone5.func_78784_a(0, 125).func_228303_a_(-11.0F, -9.0F, -11.0F, 6.0F, 2.0F, 19.0F, 0.0F, false);
			bone5.func_78784_a(263, 230).func_228303_a_(-1.0F, -7.0F, -30.0F, 2.0F, 3.0F, 15.0F, 0.0F, false);
		}

		@Override
		public void
				func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
						float alpha) {
			// Draws the five parts in a fixed order with the same stack, buffer, light and
			// overlay; the red, green, blue and alpha arguments are not passed to func_228308_a_.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three fields directly; it is only called from the constructor, for bone,
		 * bone2 and bone3.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
