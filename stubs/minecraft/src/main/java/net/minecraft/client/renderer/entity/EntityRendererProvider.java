// Stand-in for Minecraft's EntityRendererProvider: its Context bakes the player model's parts.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public interface EntityRendererProvider {
	class Context {
		public ModelPart bakeLayer() {
			return new ModelPart(Map.of("head", part(), "body", part(), "right_arm", part(), "left_arm", part(),
					"right_leg", part(), "left_leg", part()));
		}

		private static ModelPart part() {
			return new ModelPart(Map.of());
		}
	}
}
