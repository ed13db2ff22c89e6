// Stand-in for Minecraft's KeyframeAnimation: a definition bound to a model's parts, applied at the time its state gives.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final ModelPart root;

	public KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
		this.definition = definition;
		this.root = root;
	}

	public void apply(AnimationState state, float ageInTicks) {
		if (!state.isStarted()) {
			return;
		}
		// Time is clamped to the length, since this stub has no looping; Minecraft wraps a looping
		// animation's time instead.
		float seconds = Math.min(state.getTimeInMillis(ageInTicks) / 1000.0F, definition.lengthInSeconds());
		for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
			for (AnimationChannel channel : bone.getValue()) {
				channel.target().apply(root.getChild(bone.getKey()), sample(channel.keyframes(), seconds));
			}
		}
	}

	private static Vector3f sample(Keyframe[] keyframes, float seconds) {
		int next = 0;
		while (next < keyframes.length - 1 && keyframes[next].timestamp() < seconds) {
			next++;
		}
		Keyframe from = keyframes[Math.max(next - 1, 0)];
		Keyframe to = keyframes[next];
		float span = to.timestamp() - from.timestamp();
		float alpha = span > 0 ? Math.min((seconds - from.timestamp()) / span, 1.0F) : 0.0F;
		return to.interpolation().apply(from.target(), to.target(), Math.max(alpha, 0.0F));
	}
}
