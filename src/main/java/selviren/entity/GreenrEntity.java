/*
 * Registers one custom creature type with a spawn egg and, on the client, a renderer built from a
 * fixed box model and one texture. The constructor subscribes the element to the mod event bus,
 * initElements builds the type and queues suppliers for it and its egg, and registerModels binds
 * the renderer to that type. CustomEntity holds the behaviour: it refuses some damage sources,
 * ends every player interaction with a call on the player, and, while a passenger rides it, steers
 * from that passenger's fields and input. Modelracecart holds the geometry and draws its five
 * parts in a fixed pose.
 */
package selviren.entity;

import selviren.SelviRenModElements;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class GreenrEntity extends SelviRenModElements.ModElement {
    /**
     * Stays null until initElements runs; the spawn egg, the renderer and the packet constructor
     * of CustomEntity all read it, so initElements must run before any of them.
     */
    public static EntityType entity = null;

    public GreenrEntity(SelviRenModElements instance) {
        // The number is handed to the parent element unchanged; nothing in this class reads it
        // again.
        super(instance, 81);
        // Subscribing here is what lets registerModels receive ModelRegistryEvent later.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Both the server factory and the client factory point at CustomEntity constructors, so
        // client spawns arrive through the packet constructor. A tracking range of 64 and an
        // update interval of 3 control how far away and how often position updates are sent.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.2f)
                .func_206830_a("greenr").setRegistryName("greenr");
        // A supplier is queued instead of the value, so the list reads entity at registration time
        // and never sees the null it holds before this method runs.
        elements.entities.add(() -> entity);
        // The egg is built inside the supplier, so it takes entity after it is set; the two ints
        // are its colours.
        elements.items
                .add(() -> new SpawnEggItem(entity, -16711900, -12566464, new Item.Properties().func_200916_a(null)).setRegistryName("greenr"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // The renderer factory runs once per render manager, and each time builds a new model and
        // an anonymous MobRenderer with a shadow size of 0.7.
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            return new MobRenderer(renderManager, new Modelracecart(), 0.7f) {
                // Returns the same texture for every entity, whatever its state.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("cazfps_minigames_maker:textures/greentexture.png");
                }
            };
        });
    }
    public static class CustomEntity extends CreatureEntity {
        /**
         * Client-side path: ignores the packet and reuses the static entity type, so it depends on
         * initElements having run.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * Runs on both sides; it zeroes field_70728_aV and makes the two calls below at
         * construction, before the entity is ever ticked.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * NetworkHooks.getEntitySpawningPacket is what makes the client build the entity through
         * the custom client factory, which is the packet constructor above.
         */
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

        /**
         * Returning false for every distance means the decision never depends on how close a
         * player is.
         */
        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damageSource) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }
        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }
        /**
         * Returns false at once for any of the listed sources without calling super; any other
         * source goes to the parent unchanged.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Checked on func_76364_f, so an arrow or thrown potion is refused whoever fired it.
            if (source.func_76364_f() instanceof ArrowEntity)
                return false;
            if (source.func_76364_f() instanceof PotionEntity)
                return false;
            // These three are identity checks against fixed DamageSource constants, so a different
            // instance of the same kind would still reach super.
            if (source == DamageSource.field_76379_h)
                return false;
            if (source == DamageSource.field_76367_g)
                return false;
            if (source == DamageSource.field_76369_e)
                return false;
            return super.func_70097_a(source, amount);
        }

        /**
         * The parent's return value is ignored; after it runs, func_184220_m is called on the
         * player with this entity, and the method always reports true.
         */
        @Override
        public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
            super.func_184645_a(sourceentity, hand);
            sourceentity.func_184220_m(this);
            return true;
        }

        /**
         * Each set is guarded, so an attribute the parent never registered is skipped instead of
         * throwing.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // field_111264_e is registered when missing, so the unguarded call below never
            // gets null.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);

            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
        }

        @Override
        public void func_213352_e(Vec3d dir) {
            // Takes only the first entry of func_184188_bt(); an empty list gives null.
            Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
            // Ridden branch: this entity's angles follow the passenger and movement comes from the
            // passenger's input, not from dir.
            if (this.func_184207_aI()) {
                this.field_70177_z = passenger.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                // Pitch is halved, e.g. a passenger value of 40 becomes 20.
                this.field_70125_A = passenger.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                // Scales func_70689_ay() by 0.15, e.g. 0.2 gives 0.03; the unridden branch uses a
                // fixed 0.02 instead.
                this.field_70747_aH = this.func_70689_ay() * 0.15F;
                this.field_70761_aq = passenger.field_70177_z;
                this.field_70759_as = passenger.field_70177_z;
                // Uses 1.0 while ridden and 0.5 otherwise, so riding switches it between these two
                // values.
                this.field_70138_W = 1.0F;
                // A passenger that is not a LivingEntity still turns this entity but adds no
                // movement, because super.func_213352_e is skipped.
                if (passenger instanceof LivingEntity) {
                    // Reads field_111263_d, which func_110147_ax sets to 0.2, and passes it to
                    // func_70659_e before moving.
                    this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                    float forward = ((LivingEntity) passenger).field_191988_bg;
                    float strafe = ((LivingEntity) passenger).field_70702_br;
                    // Builds the move vector from the passenger's strafe and forward fields with
                    // zero vertical part, so dir is ignored while ridden.
                    super.func_213352_e(new Vec3d(strafe, 0, forward));
                }
                // Saves the old value before the easing below changes it.
                this.field_184618_aE = this.field_70721_aZ;
                // Horizontal distance moved since the stored previous position; the vertical part
                // is left out.
                double dx = this.func_226277_ct_() - this.field_70169_q;
                double dz = this.func_226281_cx_() - this.field_70166_s;
                // Four times the distance, e.g. 0.1 gives 0.4 and 0.3 gives 1.2, which the next
                // check clamps to 1.
                float limbSwingTarget = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
                if (limbSwingTarget > 1.0F)
                    limbSwingTarget = 1.0F;
                // Eases 40% of the way toward limbSwingTarget each call, e.g. from 0 toward 1 gives
                // 0.4, then 0.64.
                this.field_70721_aZ += (limbSwingTarget - this.field_70721_aZ) * 0.4F;
                // Adds the eased value each call, so this field keeps growing while the entity
                // moves.
                this.field_184619_aG += this.field_70721_aZ;
            } else {
                // Unridden branch: fixed values, then the normal movement with the given dir.
                this.field_70138_W = 0.5F;
                this.field_70747_aH = 0.02F;
                super.func_213352_e(dir);
            }
        }
    }

    /**
     * Five ModelRenderer parts with fixed boxes; each part gets a pivot through func_78793_a, some
     * get fixed angles through setRotationAngle, and boxes are chained after func_78784_a.
     */
    public static class Modelracecart extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;

        /**
         * All geometry and every angle are set here once; nothing later changes them.
         */
        public Modelracecart() {
            field_78090_t = 400;
            field_78089_u = 400;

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

        /**
         * Draws the five parts in order with the same matrix stack, buffer, light and overlay; the
         * colour and alpha arguments are not passed on.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                float blue, float alpha) {
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angle fields of the given part directly; the constructor uses it for
         * bone, bone2 and bone3.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Leaves every part as it is, so the model keeps the pose set in the constructor whatever
         * the entity does.
         */
        @Override
        public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
