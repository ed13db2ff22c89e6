// Stand-in for Minecraft's LivingEntityRenderer: holds the model and shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

/**
 * M has no bound here, unlike Minecraft, where it must be an EntityModel.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M> {
	protected final M model;
	protected final float shadowRadius;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public M getModel() {
		return model;
	}

	protected float getShadowRadius(LivingEntityRenderState state) {
		return shadowRadius;
	}
}
