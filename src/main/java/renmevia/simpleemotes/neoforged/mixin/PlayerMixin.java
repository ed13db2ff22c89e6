/*
 * Adds nine emote animation states to every Player and exposes them through IPlayer, which is how
 * ModMain starts emotes and PlayerModelMixin reads their progress. After each player tick it stops
 * the laugh and cheer states while the player is crouching, so crouching cuts those two emotes
 * short. The other seven states are never stopped here and run until their lengths elapse.
 */
package renmevia.simpleemotes.neoforged.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayer;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Player.class, remap = false)
public abstract class PlayerMixin extends LivingEntity implements IPlayer {

	/**
	 * A new, unstarted state is created for each emote on every Player instance; these instances
	 * are what the IPlayer getters below return.
	 */
	public AnimationState waveAnimationState = new AnimationState();
	public AnimationState yesAnimationState = new AnimationState();
	public AnimationState noAnimationState = new AnimationState();
	public AnimationState dontknowAnimationState = new AnimationState();
	public AnimationState facepalmAnimationState = new AnimationState();
	public AnimationState applaudAnimationState = new AnimationState();
	public AnimationState cheerAnimationState = new AnimationState();
	public AnimationState cryAnimationState = new AnimationState();
	public AnimationState laughAnimationState = new AnimationState();
	
	public PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	public AnimationState wave() {
		return waveAnimationState;
	}
	
	@Override
	public AnimationState yes() {
		return yesAnimationState;
	}
	
	@Override
	public AnimationState no() {
		return noAnimationState;
	}
	
	@Override
	public AnimationState dontknow() {
		return dontknowAnimationState;
	}
	
	@Override
	public AnimationState facepalm() {
		return facepalmAnimationState;
	}
	
	@Override
	public AnimationState applaud() {
		return applaudAnimationState;
	}
	
	@Override
	public AnimationState cheer() {
		return cheerAnimationState;
	}
	
	@Override
	public AnimationState cry() {
		return cryAnimationState;
	}
	
	@Override
	public AnimationState laugh() {
		return laughAnimationState;
	}

	/**
	 * Runs at the end of Player.tick, after the vanilla tick has set the crouching state that this
	 * check reads.
	 */
	@Inject(at = @At("TAIL"), method = "tick")
	public void tick(CallbackInfo ci) {
		// Only laugh and cheer are stopped by crouching; the check runs every tick, so an emote
		// started while crouched is stopped on the next tick.
		if (laughAnimationState.isStarted() && this.isCrouching()) {
			laughAnimationState.stop();
		}
		
		if (cheerAnimationState.isStarted() && this.isCrouching()) {
			cheerAnimationState.stop();
		}
	}
}
