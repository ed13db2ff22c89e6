// Stand-in for Minecraft's PlayerModel: the pose a standing player takes, at rest but for the arms' idle bob.
package net.minecraft.client.model.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class PlayerModel extends HumanoidModel<AvatarRenderState> {
	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
	}

	public void setupAnim(AvatarRenderState state) {
		root.resetPose();
		float bob = (float) Math.cos(state.ageInTicks * 0.09F) * 0.05F + 0.05F;
		rightArm.zRot += bob;
		leftArm.zRot -= bob;
	}
}
