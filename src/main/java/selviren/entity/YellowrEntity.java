/*
 * Registers a rideable creature type, its spawn egg and, on the client, a renderer that draws it
 * as a cart-shaped block model with a fixed texture. initElements builds the type into the shared
 * static field and queues both the type and the egg for registration. The packet constructor, the
 * egg and the renderer all read that same field, so initElements has to run before any of them. In
 * CustomEntity, right-clicking it puts the player on board, and each travel call then steers and
 * drives it from its first passenger's facing and movement input; some damage sources are ignored.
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

@SelviRenModElements.ModElement.Tag
public class YellowrEntity extends SelviRenModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor reads it, so registration
	 * must happen before any spawn packet arrives.
	 */
	public static EntityType entity = null;
	public YellowrEntity(SelviRenModElements instance) {
		super(instance, 82);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it no renderer is bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the server factory and the custom client
		// factory, so spawns built from a spawn packet on the client reach the packet constructor
		// below. The hitbox is 0.6 wide and 0.2 tall, and the entity is tracked within 64 blocks,
		// updated every 3 ticks.
		entity = EntityType.Builder.<YellowrEntity.CustomEntity>func_220322_a(YellowrEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(YellowrEntity.CustomEntity::new).func_220321_a(0.6f, 0.2f)
				.func_206830_a("yellowr").setRegistryName("yellowr");
		// Both entries are suppliers that read the field when invoked, so they see the built type
		// as long as they run after this method returns.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -983296, -12566464, new Item.Properties().func_200916_a(null))
				.setRegistryName("yellowr"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance is drawn with a new Modelracecart and a 0.7 shadow radius; the overridden
		// texture getter ignores its argument and always returns the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelracecart(), 0.7f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cazfps_minigames_maker:textures/yellowtexture.png");
					}
				});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Discards the packet and builds from the static type, which is null before initElements
		 * has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<YellowrEntity.CustomEntity> type, World world) {
			super(type, world);
			// Sets this field to 0, switches this flag off and calls this method at the end of
			// every construction, including spawns from a spawn packet.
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
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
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
			// The super result is ignored and true is always returned, after making the clicking
			// player ride this entity; travel then picks that player up as the first passenger.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// Runs super first so the default attributes exist, then overwrites base values: 0.2
			// for the one travel reads back, 5 and 0 for two others, each only if present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is added if absent because the line below it sets it without a null
			// check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// the first passenger steers the cart
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// When ridden, passenger is the first entry of the passenger list and not null, so its
			// fields can be read directly.
			if (this.func_184207_aI()) {
				// Body, head and previous yaw all follow the rider's yaw, so the cart turns with
				// the player's view; pitch is halved, so a rider looking 60 degrees down tilts it
				// 30.
				this.field_70177_z = passenger.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = passenger.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = passenger.field_70177_z;
				this.field_70759_as = passenger.field_70177_z;
				// Step height is 1.0 while ridden and 0.5 otherwise, so only a ridden cart climbs
				// full-block steps without jumping.
				this.field_70138_W = 1.0F;
				// A non-living passenger sets the facing but gives no movement input, so the cart
				// turns in place without moving.
				if (passenger instanceof LivingEntity) {
					// Reads back the 0.2 base value set in func_110147_ax, so changing it there changes
					// the ridden speed.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) passenger).field_191988_bg;
					float strafe = ((LivingEntity) passenger).field_70702_br;
					// The vertical part of the input is forced to 0, and the rider's strafe and
					// forward values become x and z.
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				// Horizontal distance moved since the previous position, times 4 and clamped at 1,
				// gives the swing target; moving 0.1 blocks gives 0.4, and 0.25 or more gives 1.
				double dx = this.func_226277_ct_() - this.field_70169_q;
				double dz = this.func_226281_cx_() - this.field_70166_s;
				float limbSwingTarget = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
				if (limbSwingTarget > 1.0F)
					limbSwingTarget = 1.0F;
				// Moves 40% of the way toward limbSwingTarget on each call, so from 0 toward 1 it
				// goes 0.4, then 0.64.
				this.field_70721_aZ += (limbSwingTarget - this.field_70721_aZ) * 0.4F;
				// The swing position grows by the smoothed amount each call, so a faster cart
				// swings faster.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				// Without a rider the given direction is passed through unchanged, with a fixed
				// 0.02 jump movement factor.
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
			// Texture width and height of 400 match the large offsets below, such as 385 and 395,
			// which must stay inside this size.
			field_78090_t = 400;
			field_78089_u = 400;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 28.0F, -6.0F);
			// Rotation angles are in radians: -0.6981 tilts this part about -40 degrees on x,
			// 1.1345 below about 65, and -0.5236 about -30.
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
			// This part and the last both pivot at height 24 with no rotation, so their boxes are
			// placed straight from their own offsets.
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

		/**
		 * Left empty, so no part ever moves with the limb swing that travel computes or with head
		 * angles; the model stays rigid.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// All five parts are drawn in order with the given light and overlay; the colour and
			// alpha arguments are not passed on.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the part's x, y and z rotation in that order, overwriting any earlier angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
