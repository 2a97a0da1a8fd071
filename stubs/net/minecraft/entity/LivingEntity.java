// Stand-in for the host (Minecraft 1.15.2), not its code: health, attributes, held items, AI speed and plain
// movement (no gravity or collision).
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
	private final Random rand = new Random();
	private float health;
	private int arrowCount;
	private float aiMoveSpeed;
	private Hand activeHand;
	public float field_70702_br, field_191988_bg;
	public float field_70761_aq, field_70759_as;
	public float field_70747_aH = 0.02F;
	public float field_184618_aE, field_70721_aZ, field_184619_aG;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.func_110147_ax();
		this.health = (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	/** The base attributes of a living entity. */
	protected void func_110147_ax() {
		// Minecraft's living entities register more base attributes than these three.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** Takes the damage off the entity's health. */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Every hit lands in full and returns true; Minecraft ignores hits on the client and on
		// dead or invulnerable entities, reduces damage by armour, and can return false.
		health = Math.max(0, health - amount);
		return true;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	public Random func_70681_au() {
		return rand;
	}

	public ItemStack func_184586_b(Hand hand) {
		return heldItems.getOrDefault(hand, ItemStack.field_190927_a);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		heldItems.put(hand, stack);
	}

	public void func_184598_c(Hand hand) {
		// Records only the hand; Minecraft also makes the held stack the active one and starts its
		// use count.
		this.activeHand = hand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** Shows a stack breaking in the hand: nothing to show in the stand-in. */
	public void func_213334_d(Hand hand) {
	}

	public boolean func_70648_aU() {
		return false;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** Moves by the strafe (x) and forward (z) input, turned by the yaw, at the AI speed. */
	public void func_213352_e(Vec3d input) {
		double yaw = Math.toRadians(field_70177_z);
		double x = input.field_72450_a * aiMoveSpeed, z = input.field_72449_c * aiMoveSpeed;
		func_70107_b(func_226277_ct_() + x * Math.cos(yaw) - z * Math.sin(yaw), func_226278_cu_(), func_226281_cx_() + z * Math.cos(yaw) + x * Math.sin(yaw));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_213352_e(new Vec3d(field_70702_br, 0, field_191988_bg));
	}
}
