/*
 * Adds a Player reference to AvatarRenderState, read and written through IPlayerRenderState.
 * PlayerModelMixin reads it to find which player's emote states to pose from.
 */
package renmevia.simpleemotes.neoforged.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = AvatarRenderState.class, remap = false)
public class PlayerRenderStateMixin extends HumanoidRenderState implements IPlayerRenderState {
	
	/**
	 * Stays null until player(Player) is called on this render state.
	 */
	Player player;

	@Override
	public void player(Player player) {
		this.player = player;
	}
	
	@Override
	public Player player() {
		return player;
	}
	
}
