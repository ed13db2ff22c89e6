// Stand-in for Minecraft's AvatarRenderer: fills a player's render state; nothing is drawn.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;

public class AvatarRenderer<AvatarlikeEntity extends Avatar & ClientAvatarEntity>
		extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> {
	public AvatarRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel(context.bakeLayer(), slim), 0.5F);
	}

	public AvatarRenderState createRenderState() {
		return new AvatarRenderState();
	}

	/**
	 * Copies only the type, age and passenger flag; Minecraft's fills far more, such as pose, skin
	 * and held items.
	 */
	public void extractRenderState(AvatarlikeEntity entity, AvatarRenderState state, float partialTick) {
		state.entityType = entity.getType();
		state.ageInTicks = entity.tickCount + partialTick;
		state.isPassenger = entity.isPassenger();
	}
}
