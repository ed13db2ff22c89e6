package renmevia.simpleemotes.neoforged.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Puts the player into its render state, so PlayerModelMixin can read the player's emote states.
 */
@Mixin(value = AvatarRenderer.class, remap = false)
public abstract class PlayerRendererMixin<AvatarlikeEntity extends Avatar & ClientAvatarEntity> {

	@Inject(at = @At("TAIL"), method = "extractRenderState")
	public void extractRenderState(AvatarlikeEntity entity, AvatarRenderState renderState, float partialTicks, CallbackInfo ci) {
		// Only player states, the same check PlayerModelMixin makes before reading player().
		if (renderState.entityType != EntityType.PLAYER) return;
		((IPlayerRenderState)renderState).player((Player) (Object) entity);
	}
}
