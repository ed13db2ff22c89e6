/*
 * Bakes the nine emote animations onto each player model and poses the model from them on every
 * animation setup. The setup hook runs after the vanilla pose is set, then, for each emote whose
 * state has not passed its length, it zeroes the parts that emote drives and applies its keyframes
 * at the render state's age. The player comes from the render state through IPlayerRenderState and
 * its emote states come from IPlayer, so this code depends on both the render state mixin and the
 * player mixin. The lengths used here must match those in ModMain.
 */
package renmevia.simpleemotes.neoforged.mixin;

import renmevia.simpleemotes.common.client.tools.PlayerAnimations;
import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayerModel.class, remap = false)
public abstract class PlayerModelMixin extends HumanoidModel<AvatarRenderState> {
	
	/**
	 * Baked once per model instance in the constructor hook, and null until that hook has run.
	 */
	private KeyframeAnimation waveAnimation;
	private KeyframeAnimation yesAnimation;
	private KeyframeAnimation noAnimation;
	private KeyframeAnimation dontknowAnimation;
	private KeyframeAnimation facepalmAnimation;
	private KeyframeAnimation applaudAnimation;
	private KeyframeAnimation cheerAnimation;
	private KeyframeAnimation cryAnimation;
	private KeyframeAnimation laughAnimation;
	
	public PlayerModelMixin(ModelPart root) {
		super(root);
	}

	/**
	 * Runs after every PlayerModel constructor, so each model, slim or not, gets its own baked
	 * animations bound to its own parts.
	 */
	@SuppressWarnings("deprecation")
	@Inject(at = @At("TAIL"), method = "<init>")
	public void PlayerModelConstructor(ModelPart modelPart, boolean slim, CallbackInfo ci) {
		waveAnimation = PlayerAnimations.wave.bake(modelPart);
		yesAnimation = PlayerAnimations.yes.bake(modelPart);
		noAnimation = PlayerAnimations.no.bake(modelPart);
		dontknowAnimation = PlayerAnimations.dont_know.bake(modelPart);
		facepalmAnimation = PlayerAnimations.facepalm.bake(modelPart);
		applaudAnimation = PlayerAnimations.applaud.bake(modelPart);
		cheerAnimation = PlayerAnimations.cheer.bake(modelPart);
		cryAnimation = PlayerAnimations.cry.bake(modelPart);
		laughAnimation = PlayerAnimations.laugh.bake(modelPart);
		System.out.println("Emote animations added!");
	}
	
	/**
	 * Injected at the tail so that the emote pose is applied after the vanilla pose has been set.
	 */
	@SuppressWarnings("deprecation")
	@Inject(at = @At("TAIL"), method = "setupAnim")
	public void setupAnim(AvatarRenderState renderState, CallbackInfo ci) {
		// Only real players carry emote states; other entity types that share this render state
		// return here before any cast.
		if (renderState.entityType != EntityType.PLAYER) return;
		// Passengers are left in their vanilla pose and never show an emote.
		if (!renderState.isPassenger) {
			// Requires the player to have been stored on this render state; if it is null, the
			// first wave() call below throws a NullPointerException.
			Player player = ((IPlayerRenderState)renderState).player();
			
			// The end check uses the player's tickCount, while the pose is sampled at the render
			// state's ageInTicks.
			if (!Tools.animationEnded(((IPlayer)player).wave(), player, 2.58f)) {
				// Clears the rotation the vanilla pass gave the right arm, so the wave keyframes
				// start from a zero rotation.
				rightArm.setRotation(0, 0, 0);
				waveAnimation.apply(((IPlayer)player).wave(), renderState.ageInTicks);
			}
			
			if (!Tools.animationEnded(((IPlayer)player).yes(), player, 1.25f)) {
				yesAnimation.apply(((IPlayer)player).yes(), renderState.ageInTicks);
			}
			
			if (!Tools.animationEnded(((IPlayer)player).no(), player, 1.71f)) {
				noAnimation.apply(((IPlayer)player).no(), renderState.ageInTicks);
			}
			
			if (!Tools.animationEnded(((IPlayer)player).dontknow(), player, 1.25f)) {
				rightArm.setRotation(0, 0, 0);
				leftArm.setRotation(0, 0, 0);
				dontknowAnimation.apply(((IPlayer)player).dontknow(), renderState.ageInTicks);
			}
			
			if (!Tools.animationEnded(((IPlayer)player).facepalm(), player, 2.25f)) {
				rightArm.setRotation(0, 0, 0);
				facepalmAnimation.apply(((IPlayer)player).facepalm(), renderState.ageInTicks);
			}
			
			if (!Tools.animationEnded(((IPlayer)player).applaud(), player, 1.58f)) {
				rightArm.setRotation(0, 0, 0);
				leftArm.setRotation(0, 0, 0);
				applaudAnimation.apply(((IPlayer)player).applaud(), renderState.ageInTicks);
			}
			
			// Cheer drives the body and all four limbs, so each of them is zeroed before its
			// keyframes are applied.
			if (!Tools.animationEnded(((IPlayer)player).cheer(), player, 1.25f)) {
				body.setRotation(0, 0, 0);
				rightArm.setRotation(0, 0, 0);
				leftArm.setRotation(0, 0, 0);
				rightLeg.setRotation(0, 0, 0);
				leftLeg.setRotation(0, 0, 0);
				cheerAnimation.apply(((IPlayer)player).cheer(), renderState.ageInTicks);
			}
			
			if (!Tools.animationEnded(((IPlayer)player).cry(), player, 2.5f)) {
				rightArm.setRotation(0, 0, 0);
				leftArm.setRotation(0, 0, 0);
				cryAnimation.apply(((IPlayer)player).cry(), renderState.ageInTicks);
			}
			
			// Blocks run in a fixed order, so if several emotes were running at once, this last
			// one would be applied over the parts set by the earlier ones.
			if (!Tools.animationEnded(((IPlayer)player).laugh(), player, 2.5f)) {
				body.setRotation(0, 0, 0);
				rightArm.setRotation(0, 0, 0);
				leftArm.setRotation(0, 0, 0);
				laughAnimation.apply(((IPlayer)player).laugh(), renderState.ageInTicks);
			}
		}
	}
	
	
}
