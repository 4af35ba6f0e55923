/*
 * Flings a living entity upward and then bursts it into a firework. The constructor plays a sound,
 * picks a random lift and sets the first upward velocity. Check is then called repeatedly, with
 * life counting the calls: it keeps pushing for the first calls and trails particles. When the
 * entity stops rising, Check spawns a random firework, hands the entity's loot to the block entity
 * above killerPos, discards both entities and returns true. After that the target is gone, so
 * Check should not be called again.
 */
package com.privatra.whimsy_mod.util;

import com.mojang.math.Vector3d;

import java.util.Random;
import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class SkyHighTarget {

	LivingEntity target;
	int life = 0;
	BlockPos pos;
	BlockPos killerPos;
	double forceAmount = 1;
	Vector3d look;

	public SkyHighTarget(LivingEntity target, Vector3d look, BlockPos killer) {
		this.target = target;
		this.pos = target.m_20097_();
		this.life = 0;
		this.look = look;
		this.killerPos = killer;

		Random rand = new Random();
		// nextFloat is in [0, 1), so the lift ranges from 1.25 up to, but not including, 2.0.
		forceAmount = (rand.nextFloat() * 0.75) + 1.25;

		this.target.f_19853_.m_6263_((Player) null, this.target.m_20185_(), this.target.m_20186_(),
				this.target.m_20189_(), SoundEvents.f_11932_, SoundSource.AMBIENT, 3f, 1);

		Vec3 vel = new Vec3(0, forceAmount, 0);
		AddVelocity(this.target, vel);
	}

	void AddVelocity(LivingEntity entity, Vec3 vec) {
		Vec3 additive = new Vec3(entity.m_20184_().f_82479_ + vec.f_82479_, entity.m_20184_().f_82480_ + vec.f_82480_,
				entity.m_20184_().f_82481_ + vec.f_82481_);
		entity.m_20256_(vec);
	}

	public boolean Check() {
		Random rand = new Random();

		life++;
		if (this.target != null) {
			if (this.target.f_19853_ != null) {

				// life starts at 1 here, so particles appear on calls 2, 4 and so on up to 98.
				// Their vertical speed is minus half the target's, so the trail drifts down while
				// the target rises.
				if (life % 2 == 0 && life < 100)
					target.f_19853_.m_7106_(ParticleTypes.f_123815_, target.m_20185_(), target.m_20186_() - 0.3, target.m_20189_(),
							rand.nextGaussian() * 0.05, -target.m_20184_().f_82480_ * 0.5,
							rand.nextGaussian() * 0.05);

				// The push repeats on calls 1 to 9.
				if (life < 10) {
					Vec3 vel = new Vec3(0, forceAmount, 0);
					AddVelocity(this.target, vel);
				}

				// During calls 1 to 9 the push leaves vertical speed positive, so the earliest
				// finish is call 10.
				if (target.m_20184_().f_82480_ <= 0) {

					ItemStack stack = new ItemStack(Items.f_42688_, 1);
					stack.m_41751_(FireworkHelper.RandomExplosion());

					FireworkRocketEntity rocket = new FireworkRocketEntity(target.f_19853_, target.m_20185_(), target.m_20186_(),
							target.m_20189_(), stack);
					target.f_19853_.m_7967_(rocket);
					target.m_6842_(true);
					target.f_19853_.m_7605_(rocket, (byte) 17);
					rocket.m_146852_(GameEvent.f_157812_, (Entity) null);
					rocket.m_146870_();
					// Drops are rolled before the target is discarded, while it still stands at
					// its final position.
					GiveDrops();
					rocket.m_142687_(Entity.RemovalReason.DISCARDED);
					target.m_142687_(Entity.RemovalReason.DISCARDED); 

					target.m_146870_();

					return true;
				}

			}
		}
		return false;

	}

	/**
	 * Needs a block entity directly above killerPos and a level whose f_46443_ flag is false.
	 * Drops go in through API.AddItem, and whatever does not fit stays in the drop stack and is
	 * not spawned.
	 */
	void GiveDrops() {
		BlockEntity aboveEntity = target.f_19853_.m_7702_(killerPos.m_7494_());
		if (aboveEntity == null || target.f_19853_.f_46443_)
			return;

		Vector<ItemStack> drops = API.GetEntityDrops(target);
		drops.forEach(drop -> {
			API.AddItem(aboveEntity, drop);
		});
	}

}
